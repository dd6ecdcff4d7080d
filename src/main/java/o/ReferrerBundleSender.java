/*
 * Sends a host string, a request bundle and a callback binder to the remote object in a single
 * call, built and sent through the SimpleBinderProxy helpers.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerBundleSender extends SimpleBinderProxy implements BundleSender {

    ReferrerBundleSender(IBinder remote) {
        super(remote);
    }

    @Override
    public final void sendBundle(String host, Bundle requestParams, BinderCallback ResponseReceiver) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(host);
        // Writes 1 ahead of the bundle's fields, the non-null marker used in the typed-object
        // parcel layout.
        data.writeInt(1);
        // requestParams must be non-null, since writeToParcel is called on it directly.
        requestParams.writeToParcel(data, 0);
        // ResponseReceiver must itself be an IBinder, otherwise this cast throws
        // ClassCastException.
        data.writeStrongBinder((IBinder) ResponseReceiver);
        transactAndRecycle(data);
    }
}
