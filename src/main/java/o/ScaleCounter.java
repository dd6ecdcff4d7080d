/*
 * Holds a counter entry that adds a scale, low and high labels, and an enabled flag on top of
 * Counter. It is built either from JSON or by reading a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must handle the extra fields in the same order (low, high, scale, then
 * enabled as a byte) after the superclass data.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScaleCounter extends Counter {
    public static final Parcelable.Creator<ScaleCounter> CREATOR = new Parcelable.Creator<ScaleCounter>() {
        @Override
        public final ScaleCounter createFromParcel(Parcel parcel) {
            return new ScaleCounter(parcel, (byte) 0);
        }

        @Override
        public final ScaleCounter[] newArray(int size) {
            return new ScaleCounter[size];
        }
    };
    public int scale;
    public boolean enabled;
    public String low;
    public String high;

    // The trailing byte only tells this constructor apart from the private one.
    ScaleCounter(Parcel parcel, byte b) {
        this(parcel);
    }

    private ScaleCounter(Parcel parcel) {
        super(parcel);
        this.low = parcel.readString();
        this.high = parcel.readString();
        this.scale = parcel.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.enabled = parcel.readByte() != (byte) 0;
    }

    public ScaleCounter(JSONObject json, boolean enabled) throws JSONException {
        super(json);
        // Keys missing from the JSON leave scale at 0 and low and high at null.
        if (json.has("scale")) {
            this.scale = json.getInt("scale");
        }
        if (json.has("low")) {
            this.low = json.getString("low");
        }
        if (json.has("high")) {
            this.high = json.getString("high");
        }
        this.enabled = enabled;
        // Starts at -1, so hasValue() is false until a value of zero or more is stored.
        this.value = -1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.low);
        parcel.writeString(this.high);
        parcel.writeInt(this.scale);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    @Override
    public final boolean hasValue() {
        return this.value.intValue() >= 0;
    }

    @Override
    public final Object getValue() {
        // When disabled, the stored value is shifted up by one; for example, the initial -1 is
        // reported as 0.
        return this.enabled ? this.value : Integer.valueOf(this.value.intValue() + 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
