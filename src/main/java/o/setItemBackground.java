package o;

/**
 * Checked exception carrying a message and a cause.
 */
public final class setItemBackground extends Exception {
  setItemBackground(int errorCode, String message, Throwable cause) {
    super(message, cause);
  }
}
