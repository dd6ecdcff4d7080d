/*
 * Marks the cancellation of a child of a scoped flow, and records a stack trace only when
 * setReadPermission.ICustomTabsCallback() returns true.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ChildCancelledException extends CancellationException {
    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        if (setReadPermission.ICustomTabsCallback()) {
            return super.fillInStackTrace();
        }
        // Otherwise the trace is left as an empty array, and no frames are captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
