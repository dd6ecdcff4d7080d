/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package o;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
