/*
 * Rebuilds Geometry.Point objects from a Parcel laid out as an object header followed by tagged
 * fields, and allocates Point arrays for Parcelable array reads.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Geometry.Point[i];
    }

    // Field 2 holds the first coordinate, field 3 the second; other fields are skipped.
    private static Geometry.Point readPoint(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads one
        // tagged field at a time until it reaches that position.
        int end = ParcelReader.readObjectHeader(parcel);
        // A coordinate whose field is absent from the parcel stays 0.0.
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    d2 = ParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    d = ParcelReader.readDouble(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, once every field up to end has been read or skipped.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Geometry.Point(d2, d);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readPoint(parcel);
    }
}
