/*
 * Sending side of the app-update Binder interface. Subclasses get a request parcel from
 * obtainRequestParcel that starts with the service descriptor, write their arguments into it, and
 * pass it to transactAndRecycle along with a transaction code.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The interface token goes first so that the receiving side can check it before reading
        // any arguments.
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        try {
            // One-way call, no reply parcel
            binder.transact(code, parcel, null, 1);
        } finally {
            // The parcel goes back to the pool even if transact throws, so callers must not touch
            // it after this call.
            parcel.recycle();
        }
    }
}
