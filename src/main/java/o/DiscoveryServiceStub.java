/*
 * Server-side Binder base that registers itself under an interface descriptor and sends incoming
 * calls to onCustomTransact. System transaction codes go to Binder's own handler first; every
 * other code must carry a matching interface token before the subclass sees it.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DiscoveryServiceStub extends Binder implements IInterface {

    public DiscoveryServiceStub(String interfaceDescriptor) {
        // Registers this object under the descriptor, so a caller in the same process can get it
        // back through queryLocalInterface without going through a parcel.
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xffffff) {
            // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the parcel's leading token differs from this stub's
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Also reached by system codes that Binder's default handler did not accept.
        return onCustomTransact(code, data, reply, flags);
    }

    // Interface-specific transaction handler; handles nothing by default
    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
