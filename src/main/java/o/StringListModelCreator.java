/*
 * Rebuilds a StringListModel from a parcel by reading tagged fields until the object's end
 * position. Field 1 holds the string list and field 2 the string. Other fields are skipped, and a
 * field that is absent leaves its value null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * {@link Parcelable.Creator} for a {@link StringListModel}.
 */
public final class StringListModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList<String> list = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Fields can come in any order, and when an id repeats, the last read wins.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = ParcelReader.createString(parcel, header);
                }
            } else {
                list = ParcelReader.createStringList(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringListModel(list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListModel[i];
    }
}
