/*
 * Mutable holder of four ints and one long that writes itself to a Parcel as tagged fields 2 to 6.
 * It can be filled either through the five-argument constructor or by copying the values of a
 * getFile.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class populateBinaryImagesList extends setStartIconTintList {
    public static final Parcelable.Creator<populateBinaryImagesList> CREATOR = new getDeviceArchitecture();
    public int ICustomTabsCallback;
    public int extraCallback;
    public long extraCallbackWithResult;
    public int onActivityLayout;
    public int onActivityResized;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the field block, and Ly_ closes it at the end; every field
        // is written between those two calls.
        int headerStart = setChipDelegate.Lx_(parcel);
        setChipDelegate.LF_(parcel, 2, this.onActivityLayout);
        setChipDelegate.LF_(parcel, 3, this.ICustomTabsCallback);
        setChipDelegate.LF_(parcel, 4, this.extraCallback);
        // Field 5 is the only long, so it is written with LG_ rather than LF_.
        setChipDelegate.LG_(parcel, 5, this.extraCallbackWithResult);
        setChipDelegate.LF_(parcel, 6, this.onActivityResized);
        setChipDelegate.Ly_(parcel, headerStart);
    }

    /**
     * Arguments are taken in field-id order 2 to 6, not in the order the fields are declared.
     */
    public populateBinaryImagesList(int i, int i2, int i3, long j, int i4) {
        this.onActivityLayout = i;
        this.ICustomTabsCallback = i2;
        this.extraCallback = i3;
        this.extraCallbackWithResult = j;
        this.onActivityResized = i4;
    }

    public populateBinaryImagesList() {
    }

    /**
     * Each value comes from a fresh file.onActivityResized() call, and the names do not line up:
     * its extraCallback() fills onActivityResized, and its extraCallbackWithResult() fills
     * extraCallback.
     */
    public static populateBinaryImagesList extraCallbackWithResult(getFile file) {
        populateBinaryImagesList list = new populateBinaryImagesList();
        list.onActivityLayout = file.onActivityResized().onActivityLayout();
        list.ICustomTabsCallback = file.onActivityResized().onActivityResized();
        list.onActivityResized = file.onActivityResized().extraCallback();
        list.extraCallback = file.onActivityResized().extraCallbackWithResult();
        list.extraCallbackWithResult = file.onActivityResized().ICustomTabsCallback();
        return list;
    }
}
