/*
 * Base for feature calls that complete a PendingResult: subclasses supply doExecute, and execute
 * wraps it so each failure path ends at the callback. A DeadObjectException fails the callback
 * with status code 19 and is then rethrown. Any other RemoteException fails it with the same code
 * and is swallowed. Runtime exceptions reach tryFail unchanged.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

abstract class ErrorIconDrawable extends FeatureCall {
    protected final PendingResult callback;

    public ErrorIconDrawable(int i, PendingResult result) {
        super(i);
        this.callback = result;
    }

    /**
     * Does nothing, so this base never hands its callback to a CallTracker.
     */
    @Override
    public void register(CallTracker tracker, boolean z) {
    }

    protected abstract void doExecute(ApiConnection connection);

    @Override
    public final void reportFailure(com.google.android.gms.common.api.Status status) {
        // Status failures are wrapped in ApiFailureException before reaching the callback.
        this.callback.tryFail(new ApiFailureException(status));
    }

    @Override
    public final void reportError(Exception exc) {
        this.callback.tryFail(exc);
    }

    @Override
    public final void execute(ApiConnection connection) throws DeadObjectException {
        try {
            // lets the remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(connection);
        } catch (DeadObjectException e) {
            reportFailure(new com.google.android.gms.common.api.Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage()));
            // Rethrown after reporting so the caller still learns the connection died; the
            // callback has already failed by this point.
            throw e;
        } catch (RemoteException e2) {
            com.google.android.gms.common.api.Status status = new com.google.android.gms.common.api.Status(19, e2.getClass().getSimpleName() + ": " + e2.getLocalizedMessage());
            reportFailure(status);
        } catch (RuntimeException e3) {
            reportError(e3);
        }
    }
}
