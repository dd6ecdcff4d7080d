/*
 * Rebuilds a fromConditionalUserProperty from a Parcel by reading header-tagged fields until the
 * parcel reaches the end position read at the start. Each field id is mapped to one of six
 * constructor arguments, and fields that never appear keep their defaults. newArray supplies typed
 * arrays for the Parcelable machinery.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads headers only while
        // dataPosition is below it.
        int end = setStartIconVisible.Lu_(parcel);
        // Fields missing from the parcel keep these defaults: false for the four booleans and null
        // for the string and the binder.
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        boolean field6 = false;
        String field1 = null;
        IBinder field4 = null;
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.Lo_(parcel);
            // The switch key is the field id taken from the header. Ids 2, 3, 5 and 6 are
            // booleans, 1 is a String and 4 is an IBinder.
            switch (setStartIconVisible.extraCallbackWithResult(header)) {
                case 1:
                    field1 = setStartIconVisible.Ld_(parcel, header);
                    break;
                case 2:
                    field2 = setStartIconVisible.Lj_(parcel, header);
                    break;
                case 3:
                    field3 = setStartIconVisible.Lj_(parcel, header);
                    break;
                case 4:
                    field4 = setStartIconVisible.Lp_(parcel, header);
                    break;
                case 5:
                    field5 = setStartIconVisible.Lj_(parcel, header);
                    break;
                case 6:
                    field6 = setStartIconVisible.Lj_(parcel, header);
                    break;
                default:
                    // Any other id goes to Lt_ with its header instead of raising an error here.
                    setStartIconVisible.Lt_(parcel, header);
                    break;
            }
        }
        // The end position is passed to Li_ only after the loop ends, before the object is built.
        setStartIconVisible.Li_(parcel, end);
        // The arguments follow field ids 1 through 6, not the order in which the locals are
        // declared.
        return new fromConditionalUserProperty(field1, field2, field3, field4, field5, field6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new fromConditionalUserProperty[i];
    }
}
