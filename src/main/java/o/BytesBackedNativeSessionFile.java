/*
 * Empty final class with no fields or methods; only the type itself exists.
 */
package o;

public final class BytesBackedNativeSessionFile {}
