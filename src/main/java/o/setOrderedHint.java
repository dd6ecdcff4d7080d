/*
 * Unchecked exception that carries a message and an underlying cause.
 */
package o;

public final class setOrderedHint extends RuntimeException {
    public setOrderedHint(String message, Throwable cause) {
        super(message, cause);
    }
}
