/*
 * Callback that takes a FunctionException and may throw one.
 */
package app;

public interface ThrowingFunction<T> {
    Object apply(FunctionException value) throws FunctionException;
}
