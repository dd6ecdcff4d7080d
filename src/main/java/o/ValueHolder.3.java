/*
 * A mutable box for one value of type T in a public field, which starts as null.
 */
package o;

public final class ValueHolder<T> {
    public T value;
}
