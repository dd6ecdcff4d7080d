package o;

public final class TransportNullPointerException extends NullPointerException {

  /**
   * With this constructor, getMessage() returns null because no message is given.
   */
  public TransportNullPointerException() {}

  /**
   * Constructor with message
   *
   * @param message the message
   */
  public TransportNullPointerException(String message) {
    super(message);
  }

}
