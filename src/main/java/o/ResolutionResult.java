/*
 * Holds a version, a status code and an optional resolution Intent, and turns the code into a
 * Status. It writes all three to a Parcel as fields 1, 2 and 3, and CREATOR reads them back.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends setStartIconTintList implements SideSheetBehavior {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new AutoValue_CrashlyticsReport_Session_DeviceBuilder();
    final int version;
    private int statusCode;
    private Intent resolution;

    /**
     * The default uses version 2, status code 0 and no Intent, which onActivityResized reports as
     * Status.extraCallbackWithResult.
     */
    public ResolutionResult() {
        this(2, 0, null);
    }

    @Override
    public final Status onActivityResized() {
        // Only code 0 maps to Status.extraCallbackWithResult. Any other code, for example 8,
        // yields Status.onActivityResized.
        if (this.statusCode == 0) {
            return Status.extraCallbackWithResult;
        }
        return Status.onActivityResized;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int versionCode = this.version;
        // start comes from Lx_ and is passed back to Ly_ after the three field writes, so any new
        // field must be written between them.
        int start = setChipDelegate.Lx_(parcel);
        setChipDelegate.LF_(parcel, 1, versionCode);
        setChipDelegate.LF_(parcel, 2, this.statusCode);
        setChipDelegate.LI_(parcel, 3, this.resolution, i, false);
        setChipDelegate.Ly_(parcel, start);
    }

    ResolutionResult(int version, int statusCode, Intent resolution) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
