/*
 * Rebuilds an Options object from a parcel by walking field headers up to the end position read
 * first. Field 1 is a Bundle, 2 a typed array of OptionItem, 3 an int and 4 an OptionDetails. Any
 * other id is skipped, so unknown fields do not stop parsing.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class OptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Options[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        Bundle bundle = null;
        OptionItem[] items = null;
        // Absent fields keep these defaults, so an empty object yields Options with null, null, 0
        // and null.
        int i = 0;
        OptionDetails details = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = ParcelFieldReader.readBundle(parcel, header);
            } else if (fieldId == 2) {
                items = ParcelFieldReader.readTypedArray(parcel, header, OptionItem.CREATOR);
            } else if (fieldId == 3) {
                i = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                details = ParcelFieldReader.readParcelable(parcel, header, OptionDetails.CREATOR);
            }
        }
        // Runs after the loop stops at end, so the parcel's position is verified before the object
        // is built.
        ParcelFieldReader.checkEnd(parcel, end);
        return new Options(bundle, items, i, details);
    }
}
