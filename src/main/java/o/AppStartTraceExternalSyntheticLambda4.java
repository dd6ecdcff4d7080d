/*
 * Counter1 subclass holding an "html" flag, read from JSON or a parcel. It reports true from
 * extraCallbackWithResult() and ICustomTabsCallback(), returns null from extraCallback(), and
 * onActivityResized() clears the inherited onMessageChannelReady flag.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartTraceExternalSyntheticLambda4 extends Counter1 {
    public static final Parcelable.Creator<AppStartTraceExternalSyntheticLambda4> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new AppStartTraceExternalSyntheticLambda4(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AppStartTraceExternalSyntheticLambda4[size];
        }
    };
    public boolean extraCallbackWithResult;

    @Override // o.deltaFrameMetricsFromSnapshot
    public final Object extraCallback() {
        return null;
    }

    @Override // o.deltaFrameMetricsFromSnapshot
    public final boolean extraCallbackWithResult() {
        return true;
    }

    @Override // o.deltaFrameMetricsFromSnapshot
    public final boolean ICustomTabsCallback() {
        return true;
    }

    @Override // o.deltaFrameMetricsFromSnapshot
    public final void onActivityResized() {
        onMessageChannelReady = false;
    }

    AppStartTraceExternalSyntheticLambda4(Parcel parcel, byte b) {
        this(parcel);
    }

    public AppStartTraceExternalSyntheticLambda4(JSONObject json) throws JSONException {
        super(json);
        // The flag stays false unless "html" is present.
        if (json.has("html")) {
            this.extraCallbackWithResult = json.getBoolean("html");
        }
        // optString returns an empty string when "text" is missing, so this field is never null
        // after JSON construction.
        this.ICustomTabsCallbackDefault = json.optString("text");
    }

    private AppStartTraceExternalSyntheticLambda4(Parcel parcel) {
        super(parcel);
        // The flag is stored as one byte, and any nonzero byte reads back as true.
        this.extraCallbackWithResult = parcel.readByte() != 0;
    }

    @Override // o.deltaFrameMetricsFromSnapshot, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Writes 1 or 0 after the superclass data, matching the read order of the parcel
        // constructor.
        parcel.writeByte(this.extraCallbackWithResult ? (byte) 1 : (byte) 0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
