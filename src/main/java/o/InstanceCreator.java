/*
 * A generic factory contract: each call produces a value of type T.
 */
package o;

public interface InstanceCreator<T> {
    /**
     * It has a single no-argument method returning T, so a lambda can implement it.
     */
    T createInstance();
}
