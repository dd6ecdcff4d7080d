/*
 * Feature call that runs a RemoteCall against the connection's client and reports through a
 * PendingResult. Feature requirements and auto-resolution are read straight from the RemoteCall,
 * and status failures become exceptions via the StatusConverter. register hands the callback to
 * the CallTracker. Unlike ErrorIconDrawable, execute does not report a DeadObjectException to the
 * callback; it only rethrows it.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public final class ErrorIconOnLongClickListener extends FeatureCall {
    private final PendingResult callback;
    private final RemoteCall options;
    private final StatusConverter converter;

    public ErrorIconOnLongClickListener(int i, RemoteCall options, PendingResult result, StatusConverter converter) {
        super(i);
        this.callback = result;
        this.options = options;
        this.converter = converter;
        // The message calls code 2 a best-effort write; such a call is rejected here when its
        // RemoteCall auto-resolves missing features, so that pairing never survives construction.
        if (i == 2 && options.autoResolvesMissingFeatures()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiConnection connection) {
        return this.options.autoResolvesMissingFeatures();
    }

    @Override
    public final ApiFeature[] requiredFeatures(ApiConnection connection) {
        return this.options.features();
    }

    @Override
    public final void reportFailure(com.google.android.gms.common.api.Status status) {
        this.callback.tryFail(this.converter.toException(status));
    }

    @Override
    public final void register(CallTracker tracker, boolean z) {
        tracker.track(this.callback, z);
    }

    @Override
    public final void reportError(Exception exc) {
        this.callback.tryFail(exc);
    }

    @Override
    public final void execute(ApiConnection connection) {
        try {
            try {
                // lets the remote exceptions below be caught
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.options.invoke(connection.client(), this.callback);
            } catch (DeadObjectException e) {
                // Rethrown without calling reportFailure, so this path leaves the callback
                // untouched.
                throw e;
            } catch (RemoteException e2) {
                // Other remote failures become status code 19 whose message is the exception's
                // simple class name and localized message, then pass through the converter.
                com.google.android.gms.common.api.Status status = new com.google.android.gms.common.api.Status(19, e2.getClass().getSimpleName() + ": " + e2.getLocalizedMessage());
                reportFailure(status);
            } catch (RuntimeException e3) {
                reportError(e3);
            }
        } catch (Throwable thrown) {
            // execute declares no checked exceptions, so the DeadObjectException rethrown above
            // escapes through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
