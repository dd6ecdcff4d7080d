/*
 * Parcelable state that adds one boolean, enabled, to the fields BaseParcelState writes and reads.
 * writeToParcel writes the superclass fields first and then one byte; the Parcel constructor reads
 * them in the same order, so the two must change together. CREATOR rebuilds instances through the
 * package-visible constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSessionState extends BaseParcelState implements Parcelable {
    public static final Creator<ParcelableSessionState> CREATOR = new Creator<ParcelableSessionState>() {
        @Override
        public final ParcelableSessionState createFromParcel(Parcel parcel) {
            return new ParcelableSessionState(parcel, (byte) 0);
        }

        @Override
        public final ParcelableSessionState[] newArray(int i) {
            return new ParcelableSessionState[i];
        }
    };
    public boolean enabled;

    private ParcelableSessionState(Parcel parcel) {
        super(parcel);
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.enabled = parcel.readByte() != (byte) 0;
    }

    /**
     * The byte argument is ignored; the constructor only forwards to the private Parcel
     * constructor.
     */
    ParcelableSessionState(Parcel parcel, byte b) {
        this(parcel);
    }

    public ParcelableSessionState() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
