/*
 * Marker interface that adds no members to getBlocking of the same type.
 */
package o;

public interface BuiltInsLoader<T> extends getBlocking<T> {}
