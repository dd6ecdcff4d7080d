package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BinderResultParcel by reading tagged fields until the position recorded at the start.
 * Fields can arrive in any order. Missing ones keep their defaults: version 0, null binder and
 * result, and false flags.
 */
public final class BinderResultParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setStartIconVisible.Lu_(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        setItemMaxLines result = null;
        int version = 0;
        // Each pass reads one header, takes its field id from it, and reads the matching value,
        // which moves dataPosition forward.
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.Lo_(parcel);
            int fieldId = setStartIconVisible.extraCallbackWithResult(header);
            if (fieldId == 1) {
                version = setStartIconVisible.Lq_(parcel, header);
            } else if (fieldId == 2) {
                binder = setStartIconVisible.Lp_(parcel, header);
            } else if (fieldId == 3) {
                result = setStartIconVisible.Lc_(parcel, header, setItemMaxLines.CREATOR);
            } else if (fieldId == 4) {
                firstFlag = setStartIconVisible.Lj_(parcel, header);
            } else if (fieldId != 5) {
                setStartIconVisible.Lt_(parcel, header);
            } else {
                secondFlag = setStartIconVisible.Lj_(parcel, header);
            }
        }
        // Called with the end position only after the loop stops.
        setStartIconVisible.Li_(parcel, end);
        return new BinderResultParcel(version, binder, result, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderResultParcel[size];
    }
}
