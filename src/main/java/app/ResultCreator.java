/*
 * Rebuilds a ParcelableResult from a parcel that holds a sequence of id-tagged fields. The loop
 * reads headers until the object's end offset is reached, storing ids 1 to 4 and skipping unknown
 * ids. Fields that are absent keep 0 or null.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        PendingIntent intent = null;
        int version = 0;
        int status = 0;
        String message = null;
        // Field order in the parcel does not matter. If an id repeats, the last value read wins.
        while (parcel.dataPosition() < objectEnd) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    version = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    status = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                }
                case 4: {
                    message = ParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        // Called with the end offset read at the start, once the loop has stopped.
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ParcelableResult(version, status, intent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed ParcelableResult array, so arrays built through this creator hold that
        // type.
        return new ParcelableResult[size];
    }
}
