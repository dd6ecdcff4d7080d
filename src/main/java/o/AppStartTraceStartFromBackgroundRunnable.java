/*
 * Counter subclass whose integer ICustomTabsCallbackDefault marks whether a value is set. Negative
 * means unset. JSON construction always starts unset with asBinder set to isValidScheme.STAR, and
 * parcels carry the integer after the superclass data.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartTraceStartFromBackgroundRunnable extends Counter {
    public static final Parcelable.Creator<AppStartTraceStartFromBackgroundRunnable> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new AppStartTraceStartFromBackgroundRunnable(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AppStartTraceStartFromBackgroundRunnable[size];
        }
    };

    AppStartTraceStartFromBackgroundRunnable(Parcel parcel, byte b) {
        this(parcel);
    }

    public AppStartTraceStartFromBackgroundRunnable(JSONObject json) throws JSONException {
        super(json);
        this.asBinder = isValidScheme.STAR;
        // -1 marks the value as unset, so extraCallbackWithResult() returns false until a
        // non-negative value is stored.
        this.ICustomTabsCallbackDefault = -1;
    }

    private AppStartTraceStartFromBackgroundRunnable(Parcel parcel) {
        super(parcel);
        // This read must follow the superclass read, mirroring the order in writeToParcel.
        this.ICustomTabsCallbackDefault = Integer.valueOf(parcel.readInt());
    }

    @Override // o.deltaFrameMetricsFromSnapshot, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.ICustomTabsCallbackDefault.intValue());
    }

    @Override // o.deltaFrameMetricsFromSnapshot
    public final boolean extraCallbackWithResult() {
        // -1 gives false; 0 and above give true.
        return this.ICustomTabsCallbackDefault.intValue() >= 0;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
