/*
 * Base for objects that can report a stored failure.
 */
package o;

public abstract class FailureSource {
    protected abstract Throwable getFailure();

    protected FailureSource() {
    }
}
