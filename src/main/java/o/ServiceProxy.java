/*
 * Sends binder transactions to a remote interface named by a descriptor. Callers get a request
 * parcel from createRequestParcel, which already holds the interface token, write their arguments
 * into it and pass it to a transact method. The transact methods recycle that parcel, so it must
 * not be used after the call.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a call that waits for a reply, and readException rethrows any exception
            // the remote side wrote into that reply; both parcels are recycled even when transact
            // throws.
            remote.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int code, Parcel parcel) {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed, and a checked
                // RemoteException is rethrown without being declared.
                remote.transact(code, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
