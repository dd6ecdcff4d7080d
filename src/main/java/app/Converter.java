/*
 * Declares a one-method conversion from a value of type F to one of type T.
 */
package app;

public abstract interface Converter<F, T> {
  public abstract T convert(F source);
}
