/*
 * Rebuilds an IntStringArrayRecord from a parcel by reading field headers until the end position
 * read first: field 2 is the int, field 3 the string array, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecords.IntStringArrayRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults, so an empty object gives a record of
        // 0 and null.
        String[] strArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 2) {
                i = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                strArr = ParcelFieldReader.readStringArray(parcel, header);
            }
        }
        // Called once the loop has reached end, so the read position is checked against the
        // object's declared end.
        ParcelFieldReader.checkEnd(parcel, end);
        return new ParcelRecords.IntStringArrayRecord(i, strArr);
    }
}
