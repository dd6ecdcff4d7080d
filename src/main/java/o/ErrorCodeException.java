/*
 * Only code in package o can build one, since the constructor is package-private.
 */
package o;

/**
 * Checked exception carrying a message and a cause.
 */
public final class ErrorCodeException extends Exception {
  ErrorCodeException(int errorCode, String message, Throwable cause) {
    super(message, cause);
  }
}
