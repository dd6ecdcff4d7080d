/*
 * Rebuilds ParcelValues from a parcel: it validates an object header that gives the end position,
 * then reads field headers until that end, taking an int from field 1 and a ParcelItem list from
 * field 2 and skipping any other field id. A missing field leaves 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelValuesCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new ParcelValues[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int n = 0;
        ArrayList<ParcelItem> list = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    n = ParcelReader.readInt(parcel, header); continue;
                case 2:
                    list = ParcelReader.readTypedList(parcel, header, ParcelItem.CREATOR); continue;
            }
            ParcelReader.skipUnknownField(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new ParcelValues(n, list);
    }
}
