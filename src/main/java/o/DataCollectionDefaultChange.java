/*
 * Binder stub that decodes three incoming callback transactions and passes their arguments to
 * matching methods. Each branch reads fields in a fixed order (an int, then an optional binder,
 * then a parcelable), and the reads must follow the order the sender wrote them. The stub then
 * checks that no data is left and writes a no-exception reply. Codes other than 1, 2 or 3 return
 * false without reading the parcel.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class DataCollectionDefaultChange extends BinderStub implements setStartIconCheckable {
    public DataCollectionDefaultChange() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // o.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                // Code 3 carries an int, a binder and a getOptions parcelable for
                // onInitCompleteWithInfo.
                int readInt = parcel.readInt();
                IBinder readStrongBinder = parcel.readStrongBinder();
                getOptions options = (getOptions) AnalyticsConnectorRegistrar.createParcelable(parcel, getOptions.CREATOR);
                AnalyticsConnectorRegistrar.checkNoDataRemaining(parcel);
                onInitCompleteWithInfo(readInt, readStrongBinder, options);
            } else {
                // Code 2 carries an int and a Bundle, with no binder, for onValidationComplete.
                int readInt2 = parcel.readInt();
                Bundle bundle = (Bundle) AnalyticsConnectorRegistrar.createParcelable(parcel, Bundle.CREATOR);
                AnalyticsConnectorRegistrar.checkNoDataRemaining(parcel);
                onValidationComplete(readInt2, bundle);
            }
        } else {
            // Code 1 carries an int, a binder and a Bundle for onInitComplete.
            int readInt3 = parcel.readInt();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            Bundle bundle2 = (Bundle) AnalyticsConnectorRegistrar.createParcelable(parcel, Bundle.CREATOR);
            AnalyticsConnectorRegistrar.checkNoDataRemaining(parcel);
            onInitComplete(readInt3, readStrongBinder2, bundle2);
        }
        parcel2.writeNoException();
        return true;
    }
}
