/*
 * Binder stub for a bundle-receiving interface named by the descriptor string. Transaction code 1
 * carries a single Bundle; it is read, the parcel is checked for leftover data, and then it is
 * handed to receiveBundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CycleDetectorDep extends ComponentDiscoveryService implements describeInjection {
    public CycleDetectorDep() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override // o.ComponentDiscoveryService
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            Bundle bundle = ComponentDiscoveryRegistrarNameRetriever.readTypedParcelable(parcel, Bundle.CREATOR);
            ComponentDiscoveryRegistrarNameRetriever.enforceNoDataAvail(parcel);
            receiveBundle(bundle);
            parcel2.writeNoException();
            return true;
        }
        // Any other code is not handled here and returns false.
        return false;
    }
}
