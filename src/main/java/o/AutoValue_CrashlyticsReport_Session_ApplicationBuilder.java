/*
 * Parcel creator for AutoValue_CrashlyticsReport_Session_Application. It walks the tagged fields
 * up to the object's end offset, storing each known id in a local and skipping the rest. It then
 * passes the locals to the eight-argument parcel constructor. Ids that never appear keep their
 * initial values: 0 for the int and long, null for the others.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_CrashlyticsReport_Session_ApplicationBuilder implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end offset of this object. The loop below must not read past it.
        int end = setStartIconVisible.validateObjectHeader(parcel);
        int valueType = 0;
        String keyHash = null;
        Long valueInt = null;
        Float valueFloat = null;
        String valueStr = null;
        String userId = null;
        Double valueDouble = null;
        long cdate = 0;
        // Fields may come in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.readHeader(parcel);
            // Extracts the field id from the header just read, and the switch branches on it.
            switch (setStartIconVisible.extraCallbackWithResult(header)) {
                case 1:
                    valueType = setStartIconVisible.readInt(parcel, header);
                    break;
                case 2:
                    keyHash = setStartIconVisible.createString(parcel, header);
                    break;
                case 3:
                    cdate = setStartIconVisible.readLong(parcel, header);
                    break;
                case 4:
                    valueInt = setStartIconVisible.readLongObject(parcel, header);
                    break;
                case 5:
                    valueFloat = setStartIconVisible.readFloatObject(parcel, header);
                    break;
                case 6:
                    valueStr = setStartIconVisible.createString(parcel, header);
                    break;
                case 7:
                    userId = setStartIconVisible.createString(parcel, header);
                    break;
                case 8:
                    valueDouble = setStartIconVisible.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so the loop reaches the next header instead of
                    // misreading data.
                    setStartIconVisible.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading finished exactly at the end offset found at the start.
        setStartIconVisible.ensureAtEnd(parcel, end);
        return new AutoValue_CrashlyticsReport_Session_Application(valueType, keyHash, cdate, valueInt, valueFloat, valueStr, userId, valueDouble);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; returns an empty typed array of the requested length.
        return new AutoValue_CrashlyticsReport_Session_Application[i];
    }
}
