/*
 * Exception raised when a check fails, with a fixed message.
 */
package app;

public final class CheckFailedException extends Exception {
    public CheckFailedException() {
        super("Lhun Check Failed");
    }
}
