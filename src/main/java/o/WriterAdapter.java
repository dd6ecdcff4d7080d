/*
 * Presents a CharAccumulator as a java.io.Writer: every write and append overload forwards
 * characters into an accumulator built from the given BufferLoader. It also exposes the
 * accumulator's loader through BufferLoader.Owner. Close and flush do nothing, so written text
 * stays in the accumulator.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public final class WriterAdapter extends Writer implements BufferLoader.Owner {
    public final CharAccumulator buffer;

    @Override // o.BufferLoader.Owner
    public final BufferLoader getLoader() {
        return this.buffer.loader;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence) {
        String obj = charSequence.toString();
        this.buffer.appendString(obj, 0, obj.length());
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(char c) throws IOException {
        // Routes through write(int), so single characters take the same path as write.
        write(c);
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence, int i, int i2) {
        // The range from i to i2 is copied into a new String, which is then forwarded whole from
        // offset 0.
        String obj = charSequence.subSequence(i, i2).toString();
        this.buffer.appendString(obj, 0, obj.length());
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer
    public final void write(char[] cArr) {
        this.buffer.appendChars(cArr, 0, cArr.length);
    }

    @Override // java.io.Writer
    public final void write(char[] cArr, int i, int i2) {
        this.buffer.appendChars(cArr, i, i2);
    }

    @Override // java.io.Writer
    public final void write(int i) {
        // The char cast keeps only the low 16 bits of the int, as Writer.write(int) specifies.
        this.buffer.appendChar((char) i);
    }

    @Override // java.io.Writer
    public final void write(String str) {
        // Forwards the whole string from offset 0, in the same way that append(CharSequence) does.
        this.buffer.appendString(str, 0, str.length());
    }

    @Override // java.io.Writer
    public final void write(String str, int i, int i2) {
        this.buffer.appendString(str, i, i2);
    }

    public WriterAdapter(BufferLoader bufferLoader) {
        this.buffer = new CharAccumulator(bufferLoader);
    }
}
