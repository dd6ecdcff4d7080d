/*
 * Marker subtype of SessionElement that adds no members of its own.
 */
package o;

public interface SessionBaseElement extends SessionElement {}
