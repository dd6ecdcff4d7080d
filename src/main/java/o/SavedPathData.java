/*
 * Parcelable container of saved lists, an item array, flags and a name. writeToParcel and the
 * parcel constructor must handle fields in the same order for CREATOR to rebuild an equal object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class SavedPathData implements Parcelable {
    public static final Parcelable.Creator<SavedPathData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SavedPathData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SavedPathData[i];
        }
    };
    /**
     * entries and tags start as empty lists only with the no-argument constructor; the parcel
     * constructor replaces them with whatever was read.
     */
    ArrayList<SavedEntry> entries = new ArrayList<>();
    int flags;
    /**
     * ids, keys, results and items start as null until assigned or read from a parcel.
     */
    ArrayList<String> ids;
    ArrayList<String> keys;
    String name = null;
    ArrayList<StateManager.PendingResult> results;
    ArrayList<String> tags = new ArrayList<>();
    SavedItem[] items;

    public SavedPathData() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here is the wire format: inserting, removing or reordering a write without the
        // same change in the parcel constructor shifts every later field.
        parcel.writeStringList(this.keys);
        parcel.writeStringList(this.ids);
        // Typed array and list elements are written with their own writeToParcel, passing the
        // flags i through.
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.flags);
        parcel.writeString(this.name);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.entries);
        parcel.writeTypedList(this.results);
    }

    public SavedPathData(Parcel parcel) {
        // A list written as null reads back as null, so keys, ids, tags, entries and results can
        // be null after unparceling.
        this.keys = parcel.createStringArrayList();
        this.ids = parcel.createStringArrayList();
        this.items = parcel.createTypedArray(SavedItem.CREATOR);
        this.flags = parcel.readInt();
        this.name = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.entries = parcel.createTypedArrayList(SavedEntry.CREATOR);
        this.results = parcel.createTypedArrayList(StateManager.PendingResult.CREATOR);
    }
}
