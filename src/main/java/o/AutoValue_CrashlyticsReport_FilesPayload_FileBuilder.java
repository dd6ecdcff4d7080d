/*
 * Parcelable.Creator that rebuilds getFilename objects from a parcel holding a header-bounded
 * object of numbered fields. Field 1 is read as a string, 2 as a long and 3 as an int until the
 * end position, and then the result is built. newArray supplies typed arrays.
 */
package o;

import android.os.Parcelable;

public final class AutoValue_CrashlyticsReport_FilesPayload_FileBuilder implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = setStartIconVisible.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so an object with no known fields
        // gives getFilename(null, 0L, 0).
        String filename = null;
        long timestamp = 0L;
        int count = 0;

        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            int fieldId = setStartIconVisible.extraCallbackWithResult(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        setStartIconVisible.skipField(parcel, header);
                    } else {
                        count = setStartIconVisible.readInt(parcel, header);
                    }
                } else {
                    timestamp = setStartIconVisible.readLong(parcel, header);
                }
            } else {
                filename = setStartIconVisible.readString(parcel, header);
            }
        }

        setStartIconVisible.ensureAtEnd(parcel, end);
        return new getFilename(filename, timestamp, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getFilename[size];
    }
}
