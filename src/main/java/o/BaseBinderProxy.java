/*
 * Client side of a Binder interface: builds request parcels that start with the interface token,
 * sends them to the wrapped IBinder and checks the reply for an exception raised by the remote
 * side. Subclasses call createInterfaceParcel first, write their arguments, then pass the parcel
 * to one of the two transact methods, which take ownership of it and recycle it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface  {
    private final IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    private final String interfaceDescriptor;

    public final Parcel createInterfaceParcel() {
        Parcel data = Parcel.obtain();
        // The token goes first so that the receiving stub's enforceInterface check can match it
        // before any arguments are read.
        data.writeInterfaceToken(interfaceDescriptor);
        return data;
    }

    /**
     * The returned reply belongs to the caller, who must read it and then recycle it; the request
     * parcel is always recycled here.
     */
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows, as a local exception, any exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public BaseBinderProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    /**
     * Flag 0 makes the call wait for the reply, which is only checked for an exception and then
     * recycled together with the request.
     */
    public final void transactOneWay(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
