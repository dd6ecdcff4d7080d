/*
 * Prompt data with optional title and cancel strings, built from JSON or restored from a Parcel;
 * the superclass handles shared fields on both paths and in writeToParcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromptDetails extends Counter1 {
    /**
     * Parcelable creator; the byte-argument constructor only forwards to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PromptDetails> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PromptDetails(parcel, (byte) 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PromptDetails[size];
        }
    };
    public String title;
    public String cancel;

    PromptDetails(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public PromptDetails(JSONObject json) throws JSONException {
        super(json);
        // Checking for the key first leaves an absent field null instead of letting getString
        // throw JSONException.
        if (json.has("title")) {
            title = json.getString("title");
        }
        if (json.has("cancel")) {
            this.cancel = json.getString("cancel");
        }
    }

    private PromptDetails(Parcel parcel) {
        super(parcel);
        // Read order must match writeToParcel: superclass fields first, then title, then cancel.
        this.title = parcel.readString();
        this.cancel = parcel.readString();
    }

    @Override
    public final Object extraCallback() {
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.cancel);
    }
}
