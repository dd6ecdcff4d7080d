/*
 * Rebuilds a populateSessionApplicationData from a Parcel by reading tagged fields until the
 * block's end offset, and creates typed arrays of it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class populateEventDeviceData implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new populateSessionApplicationData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the block header and returns the offset where this object's data ends; the loop
        // below must not read past it.
        int end = setStartIconVisible.Lu_(parcel);
        String str = null;
        String str2 = null;
        AutoValue_CrashlyticsReport_Session_Application application = null;
        String str3 = null;
        waitForAutomaticDataCollectionEnabled firstEntry = null;
        waitForAutomaticDataCollectionEnabled secondEntry = null;
        waitForAutomaticDataCollectionEnabled thirdEntry = null;
        // A field that never appears keeps its default: null, 0 or false.
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            // Each header carries a field id, which extraCallbackWithResult extracts, followed by
            // the reader call that matches the field's type.
            int header = setStartIconVisible.Lo_(parcel);
            // Ids 2, 3 and 7 are strings, 4 is an application object, 5, 9 and 11 are longs, 6 is
            // a boolean, and 8, 10 and 12 are entries.
            switch (setStartIconVisible.extraCallbackWithResult(header)) {
                case 2:
                    str = setStartIconVisible.Ld_(parcel, header);
                    break;
                case 3:
                    str2 = setStartIconVisible.Ld_(parcel, header);
                    break;
                case 4:
                    application = (AutoValue_CrashlyticsReport_Session_Application) setStartIconVisible.Lc_(parcel, header, AutoValue_CrashlyticsReport_Session_Application.CREATOR);
                    break;
                case 5:
                    j = setStartIconVisible.Lr_(parcel, header);
                    break;
                case 6:
                    z = setStartIconVisible.Lj_(parcel, header);
                    break;
                case 7:
                    str3 = setStartIconVisible.Ld_(parcel, header);
                    break;
                case 8:
                    firstEntry = (waitForAutomaticDataCollectionEnabled) setStartIconVisible.Lc_(parcel, header, waitForAutomaticDataCollectionEnabled.CREATOR);
                    break;
                case 9:
                    j2 = setStartIconVisible.Lr_(parcel, header);
                    break;
                case 10:
                    secondEntry = (waitForAutomaticDataCollectionEnabled) setStartIconVisible.Lc_(parcel, header, waitForAutomaticDataCollectionEnabled.CREATOR);
                    break;
                case 11:
                    j3 = setStartIconVisible.Lr_(parcel, header);
                    break;
                case 12:
                    thirdEntry = (waitForAutomaticDataCollectionEnabled) setStartIconVisible.Lc_(parcel, header, waitForAutomaticDataCollectionEnabled.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the header, so newer writers with extra fields
                    // still parse.
                    setStartIconVisible.Lt_(parcel, header);
                    break;
            }
        }
        // Checks that the read position ended exactly at the computed end offset.
        setStartIconVisible.Li_(parcel, end);
        // Constructor arguments follow field-id order 2 to 12, pairing each long with the entry
        // written after it.
        return new populateSessionApplicationData(str, str2, application, j, z, str3, firstEntry, j2, secondEntry, j3, thirdEntry);
    }
}
