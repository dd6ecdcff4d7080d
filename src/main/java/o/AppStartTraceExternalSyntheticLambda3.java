/*
 * Parcelable deltaFrameMetricsFromSnapshot subclass that adds two optional strings, read from the
 * JSON keys "default" and "empty". extraCallback() turns the inherited ICustomTabsCallbackDefault
 * index into a one-element JSONArray, built from either the default string or an element of the
 * inherited onActivityResized list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartTraceExternalSyntheticLambda3 extends deltaFrameMetricsFromSnapshot {
    public static final Parcelable.Creator<AppStartTraceExternalSyntheticLambda3> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new AppStartTraceExternalSyntheticLambda3(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AppStartTraceExternalSyntheticLambda3[size];
        }
    };
    public String extraCallback;
    public String ICustomTabsCallback;

    AppStartTraceExternalSyntheticLambda3(Parcel parcel, byte b) {
        this(parcel);
    }

    public AppStartTraceExternalSyntheticLambda3(JSONObject json) throws JSONException {
        super(json);
        // Each key is read only when present, so a missing key leaves its field null.
        if (json.has("default")) {
            this.extraCallback = json.getString("default");
        }
        if (json.has("empty")) {
            this.ICustomTabsCallback = json.getString("empty");
        }
    }

    private AppStartTraceExternalSyntheticLambda3(Parcel parcel) {
        super(parcel);
        // The reads must follow the order used in writeToParcel: superclass data first, then the
        // "default" string, then the "empty" string.
        this.extraCallback = parcel.readString();
        this.ICustomTabsCallback = parcel.readString();
    }

    @Override // o.deltaFrameMetricsFromSnapshot, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.extraCallback);
        parcel.writeString(this.ICustomTabsCallback);
    }

    @Override // o.deltaFrameMetricsFromSnapshot
    public final Object extraCallback() {
        ArrayList values = new ArrayList();
        // An index of 0 selects the default string; otherwise the index is 1-based into
        // onActivityResized, so 2 picks element 1 and its onActivityResized value.
        if (this.ICustomTabsCallbackDefault.intValue() == 0) {
            values.add(this.extraCallback);
        } else {
            values.add(this.onActivityResized.get(this.ICustomTabsCallbackDefault.intValue() - 1).onActivityResized);
        }
        return new JSONArray(values);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
