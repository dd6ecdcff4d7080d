/*
 * Writes the punctuation of a map-like structure to an Emitter: braces, brackets, key and value
 * separators and the text for empty containers. Indentation is left to two ElementWriters. The
 * separator strings are computed once from FormatOptions in the constructor, and depth counts the
 * nesting passed to the writers, so open and close calls must be paired to bring depth back.
 */
package o;

import java.io.Serializable;

public class MapFieldCodec implements Writable, Nested, Serializable {
    private TextSupplier rootName;
    /**
     * The default array writer writes one space and reports itself empty, so brackets leave depth
     * unchanged.
     */
    private ElementWriter arrayWriter = EmptyWriter.INSTANCE;
    private ElementWriter rootWriter = BatchDelays.DEFAULT_WRITER;
    @Deprecated
    private boolean legacy = true;
    /**
     * Transient, so a deserialized codec starts back at depth 0.
     */
    private transient int depth;
    private FormatOptions options;
    private String openKey;
    private String nameKey;
    private String openArrayText;
    private String closeKey;
    private String closeArrayText;

    static {
        new TextValue(" ");
    }

    /**
     * Copies every field, including the current depth, for copy().
     */
    private MapFieldCodec(MapFieldCodec base) {
        this.rootName = base.rootName;
        this.arrayWriter = base.arrayWriter;
        this.rootWriter = base.rootWriter;
        this.legacy = base.legacy;
        this.depth = base.depth;
        this.options = base.options;
        this.openKey = base.openKey;
        this.nameKey = base.nameKey;
        this.openArrayText = base.openArrayText;
        this.closeKey = base.closeKey;
        this.closeArrayText = base.closeArrayText;
    }

    private MapFieldCodec(FormatOptions options) {
        this.options = options;
        // A null prefix means writeRoot writes nothing.
        this.rootName = options.prefix == null ? null : new TextValue(options.prefix);
        // With options from FormatOptions(), openKey is " : ", nameKey is "," and closeKey is ",".
        this.openKey = options.beforeSeparator.wrap(options.keyValueSeparator);
        this.nameKey = options.afterSeparator.wrap(options.itemSeparator);
        this.openArrayText = options.suffix;
        this.closeKey = options.afterClose.wrap(options.closeSeparator);
        this.closeArrayText = options.postfix;
    }

    public MapFieldCodec() {
        this(DEFAULT_OPTIONS);
    }

    @Override
    public final void writeRoot(Emitter emitter) {
        TextSupplier name = this.rootName;
        if (name != null) {
            emitter.writeText(name);
        }
    }

    @Override
    public final void writeOpenBrace(Emitter emitter) {
        emitter.writeChar('{');
        // Depth grows only when the writer produces real indentation, so values inside this object
        // are written one level deeper.
        if (!rootWriter.isEmpty()) {
            this.depth++;
        }
    }

    @Override
    public final void writeBody(Emitter emitter) {
        this.rootWriter.write(emitter, this.depth);
    }

    @Override
    public final void writeKey(Emitter emitter) {
        emitter.writeString(this.openKey);
    }

    @Override
    public final void writeValue(Emitter emitter) {
        emitter.writeString(this.nameKey);
        this.rootWriter.write(emitter, this.depth);
    }

    @Override
    public final void writeCloseBrace(Emitter emitter, int index) {
        // Decrementing before writing lines the closing brace up with the enclosing level; when
        // index is 0, openArrayText (the suffix) goes between the braces instead, e.g. a single
        // space giving "{ }".
        if (!rootWriter.isEmpty()) {
            this.depth--;
        }
        if (index > 0) {
            this.rootWriter.write(emitter, this.depth);
        } else {
            emitter.writeString(this.openArrayText);
        }
        emitter.writeChar('}');
    }

    @Override
    public final void writeOpenBracket(Emitter emitter) {
        if (!arrayWriter.isEmpty()) {
            this.depth++;
        }
        emitter.writeChar('[');
    }

    @Override
    public final void writeItems(Emitter emitter) {
        this.arrayWriter.write(emitter, this.depth);
    }

    @Override
    public final void writeEntry(Emitter emitter) {
        emitter.writeString(this.closeKey);
        this.arrayWriter.write(emitter, this.depth);
    }

    @Override
    public final void writeCloseBracket(Emitter emitter, int index) {
        if (!arrayWriter.isEmpty()) {
            this.depth--;
        }
        // Same rule for arrays, with closeArrayText, the postfix, written when index is 0.
        if (index > 0) {
            this.arrayWriter.write(emitter, this.depth);
        } else {
            emitter.writeString(this.closeArrayText);
        }
        emitter.writeChar(']');
    }

    @Override
    public final Object copy() {
        // A subclass would be copied as a plain MapFieldCodec and lose its type, so copying is
        // refused unless the class is exactly MapFieldCodec.
        if (this.getClass() != MapFieldCodec.class) {
            throw new IllegalStateException("Failed `createInstance()`: " + this.getClass().getName() + " does not override method; it has to");
        }
        return new MapFieldCodec(this);
    }

    public static final class EmptyWriter extends BaseWriter {
        public static final EmptyWriter INSTANCE = new EmptyWriter();

        @Override
        public final void write(Emitter emitter, int index) {
            emitter.writeChar(' ');
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }
    }

    public interface ElementWriter {

        /**
         * index receives the codec's current depth.
         */
        void write(Emitter emitter, int index);

        boolean isEmpty();
    }

    /**
     * No-op writer: it writes nothing and reports empty, so a codec using it never changes depth.
     */
    public static class BaseWriter implements ElementWriter, Serializable {
        static {
            new BaseWriter();
        }

        @Override
        public void write(Emitter emitter, int index) {

        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    }
}
