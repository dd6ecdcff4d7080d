/*
 * An untyped supplier contract; nothing ties the result of get to any type.
 */
package o;

/**
 * Gives a value on demand. Callers cast the result to the type they expect.
 */
public interface ObjectProvider {
    Object get();
}
