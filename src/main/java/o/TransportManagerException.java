/*
 * Checked exception whose text lives only in its public field.
 */
package o;

public final class TransportManagerException extends Exception {

  public final String message;

  public TransportManagerException(String message) {
    // Only this field holds the text, because the superclass constructor receives none.
    this.message = message;
  }
}
