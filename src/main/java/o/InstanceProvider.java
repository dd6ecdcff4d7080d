/*
 * A generic supplier contract: get returns a value of type T on demand.
 */
package o;

public interface InstanceProvider<T> {
    T get();
}
