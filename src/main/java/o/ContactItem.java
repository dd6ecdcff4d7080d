/*
 * Parcelable item built from JSON or a Parcel. It adds an optional placeholder string to BaseItem
 * and counts as valid only when its email matches the platform email pattern.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactItem extends BaseItem {
    /**
     * Rebuilds items through the package-visible constructor, which forwards to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ContactItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ContactItem(parcel, (byte)0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ContactItem[size];
        }
    };
    public String placeholder;

    ContactItem(Parcel parcel, byte unused) {
        this(parcel);
    }

    public ContactItem(JSONObject json) throws JSONException {
        super(json);
        if (json.has("placeholder")) {
            this.placeholder = json.getString("placeholder");
        }

    }

    /**
     * Reads the BaseItem fields first, then placeholder, mirroring the write order in
     * writeToParcel.
     */
    private ContactItem(Parcel parcel) {
        super(parcel);
        this.placeholder = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.placeholder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isValid() {
        // A null or empty email short-circuits to false before the pattern runs.
        return this.email != null && !this.email.isEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(this.email).matches();
    }
}
