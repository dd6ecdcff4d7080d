/*
 * A FieldModel holding a string that is written to a Parcel after the superclass fields, starts
 * empty when built from JSON, and counts as set only when non-empty.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StringFieldModel extends FieldModel<String> {
    public static final Parcelable.Creator<StringFieldModel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new StringFieldModel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new StringFieldModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public StringFieldModel(JSONObject jSONObject) throws JSONException {
        super(jSONObject);
        // Runs after the superclass constructor, so the value is empty whatever that constructor
        // set.
        this.value = "";
    }

    public StringFieldModel(Parcel parcel) {
        super(parcel);
        // Must read in the order writeToParcel writes: superclass fields first, then the string,
        // which may be null.
        this.value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.value);
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final void reset() {
        this.value = "";
        this.edited = false;
    }

    @Override
    public final boolean hasValue() {
        // Both null, which a parcel can yield, and an empty string count as no value.
        return !TextUtils.isEmpty(this.value);
    }
}
