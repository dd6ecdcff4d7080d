/*
 * Rebuilds a NamedFile.Record from a parcel by reading tagged fields until the object's end
 * position. Fields can arrive in any order; ids 2 to 6 are strings and ids 7 and 8 are nested
 * Items. Any field that never appears stays null in the record.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedFileCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i)
    {
        return new NamedFile.Record[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        NamedFile.Item field7 = null;
        NamedFile.Item field8 = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                field2 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                field3 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 4) {
                field4 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 5) {
                field5 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 6) {
                field6 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 7) {
                field7 = ParcelReader.readParcelable(parcel, header, NamedFile.Item.CREATOR);
            } else if (fieldId != 8) {
                ParcelReader.skipField(parcel, header);
            } else {
                field8 = ParcelReader.readParcelable(parcel, header, NamedFile.Item.CREATOR);
            }
        }
        // Checks the final read position against end before the record is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new NamedFile.Record(field2, field3, field4, field5, field6, field7, field8);
    }
}
