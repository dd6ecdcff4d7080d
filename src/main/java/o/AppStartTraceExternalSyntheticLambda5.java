/*
 * Counter1 subclass with no fields of its own. It returns null from extraCallback() and true from
 * extraCallbackWithResult(), and leaves all parcel work to the superclass.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartTraceExternalSyntheticLambda5 extends Counter1 {
    public static final Parcelable.Creator<AppStartTraceExternalSyntheticLambda5> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new AppStartTraceExternalSyntheticLambda5(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AppStartTraceExternalSyntheticLambda5[size];
        }
    };

    @Override // o.deltaFrameMetricsFromSnapshot
    public final Object extraCallback() {
        return null;
    }

    @Override // o.deltaFrameMetricsFromSnapshot
    public final boolean extraCallbackWithResult() {
        return true;
    }

    AppStartTraceExternalSyntheticLambda5(Parcel parcel, byte b) {
        this(parcel);
    }

    public AppStartTraceExternalSyntheticLambda5(JSONObject json) throws JSONException {
        super(json);
        // Without a "text" key, ICustomTabsCallbackDefault keeps whatever value the superclass
        // constructor left.
        if (json.has("text")) {
            this.ICustomTabsCallbackDefault = json.getString("text");
        }
    }

    private AppStartTraceExternalSyntheticLambda5(Parcel parcel) {
        // Nothing is read beyond the superclass data, since writeToParcel is inherited unchanged.
        super(parcel);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
