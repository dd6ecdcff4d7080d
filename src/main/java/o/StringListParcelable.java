/*
 * Carries a list of strings that can travel through an Android Parcel and be emitted as a JSON
 * array. The parcel constructor and writeToParcel must stay symmetric, with the superclass part
 * first and then the list, or reading misaligns.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringListParcelable extends ParcelableValue<List<String>> {
    public static final Parcelable.Creator<StringListParcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new StringListParcelable(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new StringListParcelable[i];
        }
    };

    public StringListParcelable(JSONObject jSONObject) throws JSONException {
        super(jSONObject);
        // Whatever the superclass reads from the JSON object, the list starts empty here.
        this.value = new ArrayList();
    }

    public StringListParcelable(Parcel parcel) {
        super(parcel);
        this.value = new ArrayList();
        // Reads back the list that writeToParcel wrote, appending it into the fresh ArrayList.
        parcel.readList(this.value, LinkedList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(this.value);
    }

    @Override
    public final boolean hasValue() {
        List<String> list = this.value;
        // Both a null list and an empty list count as having no value.
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override
    public final void reset() {
        this.value = new ArrayList();
        // Reset also clears the changed flag, so a reset value is not reported as modified.
        this.changed = false;
    }

    @Override
    public final Object toJson() {
        return new JSONArray((Collection) this.value);
    }
}
