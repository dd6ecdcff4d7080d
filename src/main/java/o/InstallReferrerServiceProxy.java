/*
 * Calls the install-referrer service with transaction code 1, sending a Bundle and returning the
 * Bundle that comes back in the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BaseBinderProxy implements InstallReferrerService {
    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = createInterfaceParcel();
        ParcelHelper.writeTypedObject(data, bundle);
        Parcel reply = transactForResult(1, data);
        Bundle replyBundle = ParcelHelper.readTypedObject(reply, Bundle.CREATOR);
        // Recycled only after the bundle has been read, because transactForResult hands ownership
        // of the reply to this caller.
        reply.recycle();
        return replyBundle;
    }

    InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
