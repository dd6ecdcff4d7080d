/*
 * Wraps an Integer for Android parceling, with -1 meaning unset. The parcel constructor and
 * writeToParcel must use the same order: superclass fields first, then the int.
 */
package values;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Integer value that uses -1 to mark an unset value.
 */
public class NullableIntParcelable extends ParcelableValue<Integer>
{
    public static final Parcelable.Creator<NullableIntParcelable> CREATOR;
    
    public NullableIntParcelable(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // Starts unset, because no integer is read from the JSON object.
        super.value = -1;
    }
    
    public NullableIntParcelable(final Parcel parcel) {
        super(parcel);
        // Must follow super(parcel), which reads the superclass fields written before this int.
        super.value = parcel.readInt();
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public Object getValue() {
        return super.value;
    }
    
    @Override
    public final boolean hasValue() {
        // Any negative number counts as unset. For example, -5 gives false and 0 gives true.
        return super.value != null && super.value >= 0;
    }
    
    @Override
    public final void reset() {
        super.value = -1;
        // Clearing modified keeps a reset value from reporting as changed.
        super.modified = false;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt((int)super.value);
    }
    
    static {
        // Android uses this to rebuild instances through the parcel constructor.
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public final Object createFromParcel(final Parcel parcel) {
                return new NullableIntParcelable(parcel);
            }
            
            public final Object[] newArray(final int n) {
                return new NullableIntParcelable[n];
            }
        };
    }
}
