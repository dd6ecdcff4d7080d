/*
 * Empty abstract class with type parameter T that declares no fields or methods.
 */
package o;

public abstract class GenericMarker<T> {}
