/*
 * Unchecked exception with no members, built only through the default constructor.
 */
package o;

public final class TransportRuntimeException extends RuntimeException {}
