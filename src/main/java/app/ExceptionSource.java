/*
 * Self-typed contract: a throwable T returns an instance of T through get.
 */
package app;

public interface ExceptionSource<T extends Throwable & ExceptionSource<T>> {
    T get();
}
