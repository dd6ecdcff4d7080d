/*
 * Parcelable carrying a Bundle, a ResultItem array, an int of flags and a ResultHeader.
 * writeToParcel writes them inside an object header under ids 1 to 4, and CREATOR supplies the
 * ResultParcelCreator.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelableBase {

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be passed to finishObjectHeader to close the same header.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, extras, false);
        ParcelWriter.writeTypedArray(parcel, 2, items, i, false);
        ParcelWriter.writeInt(parcel, 3, flags);
        ParcelWriter.writeParcelable(parcel, 4, header, i, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    Bundle extras;
    ResultItem items[];
    ResultHeader header;
    int flags;
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();

    public ResultParcel() {
    }

    ResultParcel(Bundle extras, ResultItem items[], int flags, ResultHeader header) {
        this.extras = extras;
        this.items = items;
        this.flags = flags;
        this.header = header;
    }
}
