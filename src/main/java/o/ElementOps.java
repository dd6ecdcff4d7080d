/*
 * Contract of operations on values of type T: create, clear, emptiness and equality checks, size,
 * swap, priority and writing to a FieldWriter, which may throw EncodingException.
 */
package o;

interface ElementOps<T> {

    int priority(T t);

    void enqueue(T t, FieldWriter writer) throws EncodingErrors.EncodingException;

    T create();

    void clear(T t);

    boolean isEmpty(T t);

    boolean equal(T t, T t1);

    int sizeOf(T t);

    void swap(T t, T t1);
}
