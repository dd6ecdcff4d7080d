/*
 * Parcelable creator that rebuilds an IntentWrapper from a parcel by walking its field headers. It
 * reads field 1 as an Intent and skips every other field.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        Intent intent = null;

        // The loop stops at the end offset given by the object header; a parcel without field 1
        // yields a wrapper holding null.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            }
        }

        ParcelReader.finishObjectHeader(parcel, end);
        return new IntentWrapper(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentWrapper[size];
    }
}
