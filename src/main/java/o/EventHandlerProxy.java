/*
 * Binder proxy that marshals calls into Parcels headed with a fixed interface descriptor. logEvent
 * writes origin, name, the params bundle and the timestamp, in that order, and sends transaction 1
 * one-way with no reply. getCount sends transaction 2 and reads a single int from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BaseBinderProxy implements IEventHandler {
    @Override
    public final int getCount() throws RemoteException {
        Parcel reply = transactForResult(2, createInterfaceParcel());
        int count = reply.readInt();
        // The reply is recycled only after its int has been read, because a recycled Parcel must
        // not be read.
        reply.recycle();
        return count;
    }

    EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        Parcel data = createInterfaceParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeParcelable(data, params);
        data.writeLong(timestamp);
        transactOneWay(1, data);
    }
}
