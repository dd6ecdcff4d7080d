/*
 * Declares an IOException subtype that adds no fields or constructors.
 */
package o;

import java.io.IOException;

public final class ResponseIOException extends IOException {}
