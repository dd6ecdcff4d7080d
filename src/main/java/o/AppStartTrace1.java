/*
 * Parcelable subclass of deltaFrameMetricsFromSnapshot that adds no state of its own. JSON and
 * parcel data are handled entirely by the superclass, and CREATOR rebuilds instances from a
 * parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartTrace1 extends deltaFrameMetricsFromSnapshot {
    public static final Parcelable.Creator<AppStartTrace1> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new AppStartTrace1(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AppStartTrace1[size];
        }
    };

    /**
     * The byte parameter only separates this package-visible constructor from the private one it
     * delegates to.
     */
    AppStartTrace1(Parcel parcel, byte b) {
        this(parcel);
    }

    public AppStartTrace1(JSONObject json) throws JSONException {
        super(json);
    }

    private AppStartTrace1(Parcel parcel) {
        super(parcel);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
