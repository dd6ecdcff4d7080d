/*
 * Holds one attribute value in whichever of three nullable fields matches its runtime type: Long,
 * Double or String. It also holds an int type tag, a long and two strings. onActivityResized()
 * returns the value as a plain Object. Construction either classifies an arbitrary Object or, from
 * a parcel, takes each field directly, with the type tag choosing float or double. writeToParcel
 * emits ids 1 to 8, which AutoValue_CrashlyticsReport_Session_ApplicationBuilder reads back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_CrashlyticsReport_Session_Application extends setStartIconTintList {
    public static final Parcelable.Creator<AutoValue_CrashlyticsReport_Session_Application> CREATOR = new AutoValue_CrashlyticsReport_Session_ApplicationBuilder();
    /**
     * Type tag written as id 1. The value constructor always sets 2, while the parcel constructor
     * uses it to choose between the float and double inputs.
     */
    private final int onRelationshipValidationResult;
    public final String onActivityLayout;
    public final long onActivityResized;
    public final Long extraCallback;
    public final Double onNavigationEvent;
    public final String ICustomTabsCallback;
    public final String extraCallbackWithResult;

    /**
     * Checks Long, then Double, then String, and returns the first that is non-null. The parcel
     * constructor can set several at once; with a Long of 5 and a String of "x", it returns 5.
     */
    public final Object onActivityResized() {
        Long longValue = this.extraCallback;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.onNavigationEvent;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.ICustomTabsCallback;
        return stringValue != null ? stringValue : null;
    }

    /**
     * Copies four members of the given object and passes them to the value-classifying
     * constructor.
     */
    AutoValue_CrashlyticsReport_Session_Application(getOrganization userAttribute) {
        this(userAttribute.onActivityLayout, userAttribute.onActivityResized, userAttribute.ICustomTabsCallback, userAttribute.extraCallbackWithResult);
    }

    AutoValue_CrashlyticsReport_Session_Application(String onActivityLayout, long onActivityResized, Object value, String extraCallbackWithResult) {
        setStartIconScaleType.onActivityLayout(onActivityLayout);
        this.onRelationshipValidationResult = 2;
        this.onActivityLayout = onActivityLayout;
        this.onActivityResized = onActivityResized;
        this.extraCallbackWithResult = extraCallbackWithResult;
        // A null value leaves all three fields null, so onActivityResized() returns null.
        if (value == null) {
            this.extraCallback = null;
            this.onNavigationEvent = null;
            this.ICustomTabsCallback = null;
        } else if (value instanceof Long) {
            this.extraCallback = (Long) value;
            this.onNavigationEvent = null;
            this.ICustomTabsCallback = null;
        } else if (value instanceof String) {
            this.extraCallback = null;
            this.onNavigationEvent = null;
            this.ICustomTabsCallback = (String) value;
        } else if (value instanceof Double) {
            this.extraCallback = null;
            this.onNavigationEvent = (Double) value;
            this.ICustomTabsCallback = null;
        } else {
            // Only Long, String and Double are accepted. An Integer or a Float, for example, ends
            // here because neither is an instance of Long or Double.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    AutoValue_CrashlyticsReport_Session_Application(int valueType, String keyHash, long cdate, Long valueInt, Float valueFloat, String valueStr, String userId, Double valueDouble) {
        this.onRelationshipValidationResult = valueType;
        this.onActivityLayout = keyHash;
        this.onActivityResized = cdate;
        this.extraCallback = valueInt;
        // Under type 1 the float input is widened, so 1.5f becomes 1.5. Every other type takes the
        // double input directly and ignores the float.
        if (valueType == 1) {
            this.onNavigationEvent = valueFloat != null ? Double.valueOf(valueFloat.doubleValue()) : null;
        } else {
            this.onNavigationEvent = valueDouble;
        }
        this.ICustomTabsCallback = valueStr;
        this.extraCallbackWithResult = userId;
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        int headerStart = setChipDelegate.beginObjectHeader(out);
        setChipDelegate.writeInt(out, 1, this.onRelationshipValidationResult);
        setChipDelegate.writeString(out, 2, this.onActivityLayout, false);
        setChipDelegate.writeLong(out, 3, this.onActivityResized);
        setChipDelegate.writeLongObject(out, 4, this.extraCallback, false);
        // Id 5 is always written as null and the double goes out as id 8. A reread with type tag 2
        // then takes its value from id 8.
        setChipDelegate.writeFloatObject(out, 5, null, false);
        setChipDelegate.writeString(out, 6, this.ICustomTabsCallback, false);
        setChipDelegate.writeString(out, 7, this.extraCallbackWithResult, false);
        setChipDelegate.writeDoubleObject(out, 8, this.onNavigationEvent, false);
        setChipDelegate.finishObjectHeader(out, headerStart);
    }
}
