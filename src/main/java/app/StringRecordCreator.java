/*
 * Rebuilds a StringRecord from a Parcel holding one header-framed object of tagged fields. The
 * object header gives the position where the fields end. The loop reads field headers up to that
 * point and maps field ids 2 to 8, in order, to the seven string arguments of the record. It skips
 * any other id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length, as Parcelable.Creator expects.
        return new Records.StringRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop.
        int end = ParcelReader.readObjectHeader(parcel);
        // Fields missing from the parcel stay null in the record.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // If an id appears twice, the later value replaces the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    str5 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    str6 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    str7 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their header, so the fields after them are
                    // still read from the right position.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The final end-offset check runs before the record is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Records.StringRecord(str, str2, str3, str4, str5, str6, str7);
    }
}
