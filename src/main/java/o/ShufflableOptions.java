/*
 * Base for parcelable models that carry a list of title/value options, optionally shuffled. It is
 * built either from JSON or from a Parcel. writeToParcel writes the options and then the shuffle
 * flag after the superclass fields, and the Parcel constructor reads them back in the same order.
 * Shuffling happens only when reading JSON, so a parcel restores the already shuffled order.
 */
package o;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShufflableOptions<M> extends ParcelableModel<M> {

    public List<OptionItem> options;

    private final boolean shuffle;

    protected ShufflableOptions(Parcel parcel) {
        super(parcel);
        this.options = new ArrayList();
        parcel.readList(this.options, OptionItem.class.getClassLoader());
        // The flag must be read after the list, matching the order used by writeToParcel.
        this.shuffle = parcel.readByte() != 0;
    }

    protected ShufflableOptions(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        this.options = new ArrayList();
        // A missing "random" key means no shuffling.
        this.shuffle = jsonObject.optBoolean("random", false);
        JSONArray jsonArray = jsonObject.getJSONArray("options");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each entry needs both a title and a value string, otherwise getString throws
                // JSONException and construction fails.
                String string = jsonArray.getJSONObject(i).getString("title");
                String string2 = jsonArray.getJSONObject(i).getString("value");
                OptionItem option = new OptionItem(string, string2);
                this.options.add(option);
            }
            if (this.shuffle) {
                // The order is randomized in place once, after all options have been added.
                Collections.shuffle(this.options);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(this.options);
        parcel.writeByte(this.shuffle ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
