/*
 * Recreates populateBinaryImagesList objects from a Parcel by reading tagged fields up to the end
 * position that setStartIconVisible.Lu_ returns. Each header's field id picks the target: ids 2,
 * 3, 4 and 6 are read as ints, 5 as a long, and anything else is skipped, so fields absent from
 * the parcel keep their default of zero.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getDeviceArchitecture implements Parcelable.Creator<populateBinaryImagesList> {
    @Override // android.os.Parcelable.Creator
    public final populateBinaryImagesList[] newArray(int i) {
        return new populateBinaryImagesList[i];
    }

    @Override // android.os.Parcelable.Creator
    public final populateBinaryImagesList createFromParcel(Parcel parcel) {
        int end = setStartIconVisible.Lu_(parcel);
        long longField5 = 0;
        int intField2 = 0;
        int intField3 = 0;
        int intField4 = 0;
        int intField6 = 0;
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.Lo_(parcel);
            int fieldId = setStartIconVisible.extraCallbackWithResult(header);
            if (fieldId == 2) {
                intField2 = setStartIconVisible.Lq_(parcel, header);
            } else if (fieldId == 3) {
                intField3 = setStartIconVisible.Lq_(parcel, header);
            } else if (fieldId == 4) {
                intField4 = setStartIconVisible.Lq_(parcel, header);
            } else if (fieldId == 5) {
                longField5 = setStartIconVisible.Lr_(parcel, header);
            } else if (fieldId != 6) {
                setStartIconVisible.Lt_(parcel, header);
            } else {
                intField6 = setStartIconVisible.Lq_(parcel, header);
            }
        }
        // Called with the end position after the loop; the constructor then receives the values in
        // field id order 2, 3, 4, 5, 6.
        setStartIconVisible.Li_(parcel, end);
        return new populateBinaryImagesList(intField2, intField3, intField4, longField5, intField6);
    }
}
