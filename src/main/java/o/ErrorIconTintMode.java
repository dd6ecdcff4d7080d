/*
 * Abstract base holding an integer code set at construction, plus the four operations every call
 * must provide. statusFrom turns a RemoteException into status code 19 with the exception's simple
 * class name and localized message.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public abstract class ErrorIconTintMode {
    public final int code;

    static com.google.android.gms.common.api.Status statusFrom(RemoteException e) {
        String s = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new com.google.android.gms.common.api.Status(19, s);
    }

    public ErrorIconTintMode(int i) {
        this.code = i;
    }

    public abstract void reportFailure(com.google.android.gms.common.api.Status status);

    public abstract void register(CallTracker tracker, boolean z);

    public abstract void reportError(Exception exc);

    public abstract void execute(ApiConnection connection) throws DeadObjectException;
}
