/*
 * Single-method function that maps a T to a U.
 */
package o;

public interface AppBarLayoutBehavior<T, U> {
    U apply(T t);
}
