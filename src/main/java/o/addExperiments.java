/*
 * Rebuilds a toConditionalUserProperty from a parcel by reading tagged fields until the object's
 * end offset: field 1 is a string, 2 a binder, and 3 and 4 booleans. Fields may arrive in any
 * order, and any field not present keeps its default of null or false.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class addExperiments implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = setStartIconVisible.validateObjectHeader(parcel);
        IBinder iBinder = null;
        String str = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.readHeader(parcel);
            int fieldId = setStartIconVisible.extraCallbackWithResult(header);
            if (fieldId == 1) {
                str = setStartIconVisible.createString(parcel, header);
            } else if (fieldId == 2) {
                iBinder = setStartIconVisible.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                z = setStartIconVisible.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                setStartIconVisible.skipUnknownField(parcel, header);
            } else {
                z2 = setStartIconVisible.readBoolean(parcel, header);
            }
        }
        // Checks the read position against the end offset from the header before the object is
        // built.
        setStartIconVisible.ensureAtEnd(parcel, end);
        return new toConditionalUserProperty(str, iBinder, z, z2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new toConditionalUserProperty[i];
    }
}
