/*
 * Holder of one T that can be read and replaced, joining two parent interfaces.
 */
package o;

public interface ValueHolder<T> extends enforceCallingUriPermission<T>, enforceCallingPermission<T> {
    T getValue();

    void setValue(T t);
}
