/*
 * A per-type contract for values of T: writing them out, reading them from a stream or a byte
 * range, moving one value into another, and checking readiness, containment and index.
 */
package internal;

interface ValueSchema<T> {
    void writeTo(T value, OutputWriter locale) throws Encoding.EncodingException;

    void insert(T value, InputReader threadPriority, ReaderOptions handler) throws DecodingException;

    void read(T value, byte[] dest, int dataStart, int chunkSize, DecodeContext listener) throws DecodingException;

    void moveTo(T target, T source);

    int depth(T key);

    T peek();

    boolean contains(T value, T source);

    int indexOf(T key);

    boolean isReady(T value);

    void remove(T value);
}
