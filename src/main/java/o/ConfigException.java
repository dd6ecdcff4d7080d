/*
 * Checked exception offering the three usual Exception constructors: none, a message, or a message
 * with a cause.
 */
package o;

public final class ConfigException extends Exception {
  public ConfigException() {
    super();
  }

  public ConfigException(String message) {
    super(message);
  }

  public ConfigException(String message, Throwable cause) {
    super(message, cause);
  }
}
