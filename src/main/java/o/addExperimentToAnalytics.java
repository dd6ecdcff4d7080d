/*
 * Parcelable holding a flag, a label and two integers. It is written as a field-numbered object
 * through setChipDelegate and rebuilt by the FirebaseABTesting creator. The constructor stores
 * each integer as a converter's result minus one, and the two int getters pass the stored value
 * through the same converters again.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class addExperimentToAnalytics extends setStartIconTintList {
    public static final Parcelable.Creator<addExperimentToAnalytics> CREATOR = new FirebaseABTesting();
    private final int firstValue;
    private final int secondValue;
    private final String label;
    private final boolean enabled;

    addExperimentToAnalytics(boolean enabled, String label, int first, int second) {
        this.enabled = enabled;
        this.label = label;
        // The stored form, converter result minus one, is what writeToParcel sends as field 3; the
        // second value is treated the same way and sent as field 4.
        this.firstValue = getAllExperimentsInAnalytics.onActivityLayout(first) - 1;
        this.secondValue = TimestampCodes.onActivityResized(second) - 1;
    }

    public final int extraCallback() {
        return TimestampCodes.onActivityResized(this.secondValue);
    }

    public final int onActivityResized() {
        return getAllExperimentsInAnalytics.onActivityLayout(this.firstValue);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are tagged 1 to 4 inside a header opened here and closed with its start offset,
        // and a reader must match on these same tag numbers.
        int start = setChipDelegate.beginObjectHeader(parcel);
        setChipDelegate.writeBoolean(parcel, 1, this.enabled);
        setChipDelegate.writeString(parcel, 2, this.label, false);
        setChipDelegate.writeInt(parcel, 3, this.firstValue);
        setChipDelegate.writeInt(parcel, 4, this.secondValue);
        setChipDelegate.finishObjectHeader(parcel, start);
    }

    public final boolean ICustomTabsCallback() {
        return this.enabled;
    }

    public final String onActivityLayout() {
        return this.label;
    }
}
