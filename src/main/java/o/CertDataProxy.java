/*
 * Client-side Binder proxy for the ICertData interface: each method sends transaction code 1 or 2
 * through the inherited helpers and reads one typed value from the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends zzf implements Firebase {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override // o.Firebase
    public final IObjectWrapper onActivityLayout() throws RemoteException {
        Parcel reply = zzB(1, zza());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply Parcel is recycled only after its value has been read, and it is not touched
        // afterwards.
        reply.recycle();
        return wrapper;
    }

    @Override // o.Firebase
    public final int onActivityResized() throws RemoteException {
        Parcel reply = zzB(2, zza());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
