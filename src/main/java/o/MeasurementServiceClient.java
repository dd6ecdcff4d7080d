/*
 * Configures a binder client for a remote measurement service by supplying the descriptor, start
 * action and minimum service version that the base client uses to connect. It also turns the bound
 * IBinder into a typed service interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseClient {
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    public MeasurementServiceClient(Context context, Looper looper, BaseClient.ConnectionCallbacks connectionCallbacks, BaseClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in the same process, queryLocalInterface returns the local
        // implementation, which is used directly; otherwise a proxy forwards calls across the
        // binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof IMeasurementService) {
            return (IMeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }
}
