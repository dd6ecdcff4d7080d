/*
 * Binder proxy for the service named by the descriptor passed to RemoteProxy. Each method obtains
 * a data parcel, makes a transaction by code (1 for getId, 2 for isTrackingLimited, 6 for
 * isAvailable), reads one value from the reply and then recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean isTrackingLimited(boolean requested) throws RemoteException {
        Parcel data = obtainData();
        // always sends true; the argument is not written
        ParcelHelper.writeBoolean(data, true);
        Parcel reply = transactAndReply(2, data);
        boolean result = ParcelHelper.readBoolean(reply);
        // The reply is recycled only after its value has been read out.
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReply(1, obtainData());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel reply = transactAndReply(6, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
