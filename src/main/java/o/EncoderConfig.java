/*
 * Unchecked exception with a fixed message reporting a failed service bind.
 */
package o;

public final class EncoderConfig extends RuntimeException {
    public EncoderConfig() {
        super("Failed to bind to the service.");
    }
}
