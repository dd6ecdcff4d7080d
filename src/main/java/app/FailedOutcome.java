/*
 * An Outcome holding a required Throwable, passing null up to the Outcome constructor.
 */
package app;

final class FailedOutcome<T> extends Outcome<T> {
    private final Throwable error;

    public FailedOutcome(Throwable error) {
        super(null);
        Checks.checkParameter(error, "");
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
