/*
 * Parcelable value carrying a version, an optional binder, a setItemMaxLines result and two flags.
 * writeToParcel writes them under field ids 1 to 5. BinderResultParcelCreator reads those ids back
 * into the package-private constructor. equals compares only the result and the interface derived
 * from the binder.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderResultParcel extends setStartIconTintList {
    public static final Parcelable.Creator<BinderResultParcel> CREATOR = new BinderResultParcelCreator();

    /**
     * Written as field 1; equals does not compare it.
     */
    final int version;
    final IBinder binder;

    /**
     * Written as field 3 and compared in equals, so it must not be null when equals runs.
     */
    private final setItemMaxLines result;
    private final boolean firstFlag;
    private final boolean secondFlag;

    BinderResultParcel(int version, IBinder binder, setItemMaxLines result, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.result = result;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and identity are checked before the type test and the cast.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinderResultParcel)) {
            return false;
        }
        BinderResultParcel other = (BinderResultParcel) obj;
        // Two parcels that both have a null binder compare their interfaces as null against null.
        // Version and both flags play no part here.
        return this.result.equals(other.result) && setStartIconContentDescription.onActivityLayout(this.getRemoteInterface(), other.getRemoteInterface());
    }

    public final setPasswordVisibilityToggleTintList getRemoteInterface() {
        IBinder iBinder = this.binder;
        // A missing binder yields null instead of passing null on to the conversion helper.
        if (iBinder == null) {
            return null;
        }
        return setPasswordVisibilityToggleTintList.onActivityResized.KT_(iBinder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call on the last line, so the writes in
        // between stay grouped under it.
        int start = setChipDelegate.Lx_(parcel);
        setChipDelegate.LF_(parcel, 1, this.version);
        // The ids 1 to 5 used here must stay in step with the ids that BinderResultParcelCreator
        // reads.
        setChipDelegate.LE_(parcel, 2, this.binder, false);
        setChipDelegate.LI_(parcel, 3, this.result, flags, false);
        setChipDelegate.Lz_(parcel, 4, this.firstFlag);
        setChipDelegate.Lz_(parcel, 5, this.secondFlag);
        setChipDelegate.Ly_(parcel, start);
    }

    public final setItemMaxLines getResult() {
        return this.result;
    }
}
