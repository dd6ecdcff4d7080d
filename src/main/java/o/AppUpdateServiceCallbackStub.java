/*
 * Receiving side of a Binder interface whose constructor registers this object under the
 * app-update callback descriptor. onTransact filters each incoming call and then passes the code
 * and data to dispatchTransact, which subclasses override to handle the call.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateServiceCallbackStub extends Binder implements IInterface {
    protected AppUpdateServiceCallbackStub() {
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions that Binder may answer itself.
        // Only user codes must carry the matching interface token, which enforceInterface checks.
        // A system code that Binder does not handle still reaches dispatchTransact.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data);
    }

    protected boolean dispatchTransact(int code, Parcel data) {
        throw null;
    }
}
