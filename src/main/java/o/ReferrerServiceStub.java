/*
 * Binder stub entry point for the install-referrer service: asInterface returns null for a null
 * binder, the same-process implementation when the binder has one, and otherwise a
 * ComponentFactory proxy wrapping it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReferrerServiceStub extends ComponentDiscoveryService implements retrieve {
    public static retrieve asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (localInterface instanceof retrieve) {
            return (retrieve) localInterface;
        }
        return new ComponentFactory(binder);
    }

    protected ReferrerServiceStub() {
        super(null);
    }
}
