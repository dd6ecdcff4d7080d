/*
 * Marker interface with two type parameters and no members.
 */
package o;

public interface TypeMapping<IT, SL> {}
