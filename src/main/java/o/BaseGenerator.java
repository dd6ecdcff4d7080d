/*
 * Holds the escaping and quoting settings shared by text emitters and keeps them in step with the
 * emitter's feature bits. The constructor and setFeatureMask derive the field-name quoting flag
 * and the hex case flag from a mask. The setters swap the escape table, limit and root separator,
 * each returning this for chaining. Subclasses call dispatch before writing a value, and
 * reportInvalidFieldName when a value arrives where a field name is expected.
 */
package o;

public abstract class BaseGenerator extends AbstractEmitter {
    private OutputContext outputContext;
    protected CharEscapes characterEscapes;
    /**
     * Starts on the shared standard table; setCharacterEscapes(null) puts it back.
     */
    protected int[] escapes = ESCAPE_TABLE;
    private static int[] ESCAPE_TABLE = OutputEscapes.standard();
    protected int maximumNonEscapedChar;
    protected EncodedText rootSeparator;
    protected boolean quoteNamesDisabled;
    protected boolean writeHexUpperCase;

    public BaseGenerator(StreamContext streamContext, int n, Codec codec) {
        super(n, codec, streamContext);
        this.rootSeparator = Features.defaultRootSeparator;
        this.outputContext = streamContext.outputContext;
        // Only ESCAPE_NON_ASCII sets a limit here (127); otherwise the field keeps its default of
        // 0.
        if ((n & Emitter.Feature.ESCAPE_NON_ASCII.mask) != 0) {
            this.maximumNonEscapedChar = 127;
        }
        this.writeHexUpperCase = (Emitter.Feature.WRITE_HEX_UPPER_CASE.mask & n) != 0;
        // Stored inverted: a mask without the QUOTE_FIELD_NAMES bit, such as 0, makes
        // quoteNamesDisabled true.
        this.quoteNamesDisabled = !((Emitter.Feature.QUOTE_FIELD_NAMES.mask & n) != 0);
    }

    @Override
    public final OutputContext getOutputContext() {
        return this.outputContext;
    }

    @Override
    public final Emitter configure(Emitter.Feature feature) {
        super.configure(feature);
        if (feature == Emitter.Feature.QUOTE_FIELD_NAMES) {
            this.quoteNamesDisabled = true;
        } else if (feature == Emitter.Feature.WRITE_HEX_UPPER_CASE) {
            this.writeHexUpperCase = false;
        }
        return this;
    }

    @Override
    public final void setFeatureMask(int n, int n2) {
        super.setFeatureMask(n, n2);
        // Both flags are recomputed from the new mask, so a later mask overrides whatever
        // configure set.
        this.quoteNamesDisabled = !((n & Emitter.Feature.QUOTE_FIELD_NAMES.mask) != 0);
        this.writeHexUpperCase = (n & Emitter.Feature.WRITE_HEX_UPPER_CASE.mask) != 0;
    }

    @Override
    public final Emitter setMaximumNonEscapedChar(int n) {
        // Negative limits are clamped, so -5 is stored as 0.
        if (n < 0) {
            n = 0;
        }
        this.maximumNonEscapedChar = n;
        return this;
    }

    @Override
    public final Emitter setCharacterEscapes(CharEscapes charEscapes) {
        this.characterEscapes = charEscapes;
        if (charEscapes == null) {
            this.escapes = ESCAPE_TABLE;
        } else {
            this.escapes = charEscapes.escapeCodes();
        }
        return this;
    }

    @Override
    public final Emitter setRootSeparator(EncodedText encodedText) {
        this.rootSeparator = encodedText;
        return this;
    }

    // Lets the pretty printer write what the given write status calls for before a value.
    protected final void dispatch(String string, int n) {
        switch(n) {
            default: {
                // Any status other than 0, 1, 2, 3 or 5 ends here.
                Failures.throwInternal();
                return;
            }
            case 3: {
                this.prettyPrinter.writeRootValueSeparator(this);
                return;
            }
            case 5: {
                this.reportInvalidFieldName(string);
                return;
            }
            case 2: {
                this.prettyPrinter.writeObjectValueSeparator(this);
                return;
            }
            case 1: {
                this.prettyPrinter.writeArrayValueSeparator(this);
                return;
            }
            // Status 0 falls through to the checks below, which call beforeArrayValues or
            // beforeObjectEntries depending on the context; at root level nothing is called.
            case 0: 
        }
        if (this.writeContext.inArray()) {
            this.prettyPrinter.beforeArrayValues(this);
            return;
        }
        if (this.writeContext.inObject()) {
            this.prettyPrinter.beforeObjectEntries(this);
            return;
        }
    }

    protected final void reportInvalidFieldName(String string) {
        String string2 = String.format("Can not %s, expecting field name (context: %s)", string, this.writeContext.describe());
        // Wrapped in throw so the compiler treats this path as ending; sneakyThrow itself always
        // throws.
        throw sneakyThrow(new EmitterException(string2, this));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check runs and the original exception object
        // propagates unchanged.
        throw (T) thrown;
    }
}
