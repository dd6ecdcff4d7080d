/*
 * Parcel creator for AutoValue_CrashlyticsReport_Session1. It reads tagged fields until the
 * object's end offset, storing each id's value in a local, then hands all locals to that class's
 * second constructor. Defaults, chosen per field, apply to any id missing from the parcel. Ids 17,
 * 20, 33 and any unknown id are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AutoValue_CrashlyticsReport_Session_Device implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setStartIconVisible.validateObjectHeader(parcel);
        String extraCallbackWithResult = null;
        String onNavigationEvent = null;
        String onMessageChannelReady = null;
        String onRelationshipValidationResult = null;
        String asBinder = null;
        String onUnminimized = null;
        String ICustomTabsCallbackStubProxy = null;
        Boolean access000 = null;
        // Stays null when id 23 is absent, so the built object may hold a null list.
        ArrayList<String> access100 = null;
        String setEngagementSignalsCallback = null;
        String newSession = null;
        String extraCallback = null;
        long onPostMessage = 0;
        long onMinimized = 0;
        long requestPostMessageChannel = 0;
        long onTransact = 0;
        long ICustomTabsService = 0;
        long newSessionWithExtras = 0;
        long onActivityResized = 0;
        // Defaults used when an id is missing. Two booleans start true, the long for id 11 starts
        // at -2147483648 and the int for id 30 starts at 100, rather than zero or false.
        boolean onWarmupCompleted = true;
        boolean ICustomTabsCallback_Parcel = true;
        boolean ICustomTabsCallbackStub = false;
        int getInterfaceDescriptor = 0;
        boolean asInterface = false;
        boolean isEngagementSignalsApiAvailable = false;
        int ICustomTabsCallback = 0;
        // -2147483648L is Integer.MIN_VALUE widened to long.
        long ICustomTabsCallbackDefault = -2147483648L;
        // These four strings (ids 25, 26, 31 and 36) default to "" while the other strings default
        // to null. A missing id 25 thus yields "", but a missing id 2 yields null.
        String readTypedObject = "";
        String writeTypedObject = "";
        String mayLaunchUrl = "";
        String onActivityLayout = "";
        int extraCommand = 100;
        while (parcel.dataPosition() < end) {
            int header = setStartIconVisible.readHeader(parcel);
            // The case numbers must mirror the ids in
            // AutoValue_CrashlyticsReport_Session1.writeToParcel. Ids 17, 20 and 33 have no case
            // and reach the skip branch.
            switch (setStartIconVisible.extraCallbackWithResult(header)) {
                case 2:
                    extraCallbackWithResult = setStartIconVisible.createString(parcel, header);
                    break;
                case 3:
                    onNavigationEvent = setStartIconVisible.createString(parcel, header);
                    break;
                case 4:
                    onMessageChannelReady = setStartIconVisible.createString(parcel, header);
                    break;
                case 5:
                    onRelationshipValidationResult = setStartIconVisible.createString(parcel, header);
                    break;
                case 6:
                    onPostMessage = setStartIconVisible.readLong(parcel, header);
                    break;
                case 7:
                    onMinimized = setStartIconVisible.readLong(parcel, header);
                    break;
                case 8:
                    asBinder = setStartIconVisible.createString(parcel, header);
                    break;
                case 9:
                    onWarmupCompleted = setStartIconVisible.readBoolean(parcel, header);
                    break;
                case 10:
                    ICustomTabsCallbackStub = setStartIconVisible.readBoolean(parcel, header);
                    break;
                case 11:
                    // Id 11 lands in the variable passed fourth-from-last among the leading
                    // arguments. It is the long the constructor expects after the two booleans.
                    ICustomTabsCallbackDefault = setStartIconVisible.readLong(parcel, header);
                    break;
                case 12:
                    onUnminimized = setStartIconVisible.createString(parcel, header);
                    break;
                case 13:
                    requestPostMessageChannel = setStartIconVisible.readLong(parcel, header);
                    break;
                case 14:
                    onTransact = setStartIconVisible.readLong(parcel, header);
                    break;
                case 15:
                    getInterfaceDescriptor = setStartIconVisible.readInt(parcel, header);
                    break;
                case 16:
                    ICustomTabsCallback_Parcel = setStartIconVisible.readBoolean(parcel, header);
                    break;
                case 18:
                    asInterface = setStartIconVisible.readBoolean(parcel, header);
                    break;
                case 19:
                    ICustomTabsCallbackStubProxy = setStartIconVisible.createString(parcel, header);
                    break;
                case 21:
                    access000 = setStartIconVisible.readBooleanObject(parcel, header);
                    break;
                case 22:
                    ICustomTabsService = setStartIconVisible.readLong(parcel, header);
                    break;
                case 23:
                    access100 = setStartIconVisible.createStringArrayList(parcel, header);
                    break;
                case 24:
                    setEngagementSignalsCallback = setStartIconVisible.createString(parcel, header);
                    break;
                case 25:
                    readTypedObject = setStartIconVisible.createString(parcel, header);
                    break;
                case 26:
                    writeTypedObject = setStartIconVisible.createString(parcel, header);
                    break;
                case 27:
                    newSession = setStartIconVisible.createString(parcel, header);
                    break;
                case 28:
                    isEngagementSignalsApiAvailable = setStartIconVisible.readBoolean(parcel, header);
                    break;
                case 29:
                    newSessionWithExtras = setStartIconVisible.readLong(parcel, header);
                    break;
                case 30:
                    extraCommand = setStartIconVisible.readInt(parcel, header);
                    break;
                case 31:
                    mayLaunchUrl = setStartIconVisible.createString(parcel, header);
                    break;
                case 32:
                    ICustomTabsCallback = setStartIconVisible.readInt(parcel, header);
                    break;
                case 34:
                    onActivityResized = setStartIconVisible.readLong(parcel, header);
                    break;
                case 35:
                    extraCallback = setStartIconVisible.createString(parcel, header);
                    break;
                case 36:
                    onActivityLayout = setStartIconVisible.createString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets the loop continue with the next header.
                    setStartIconVisible.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset obtained at the start.
        setStartIconVisible.ensureAtEnd(parcel, end);
        // The arguments follow the second constructor's order, whose fourth parameter is a String.
        // Values are therefore stored verbatim: an empty id-3 string stays "" and the id-24 string
        // is kept.
        return new AutoValue_CrashlyticsReport_Session1(extraCallbackWithResult, onNavigationEvent, onMessageChannelReady, onRelationshipValidationResult, onPostMessage, onMinimized, asBinder, onWarmupCompleted, ICustomTabsCallbackStub, ICustomTabsCallbackDefault, onUnminimized, requestPostMessageChannel, onTransact, getInterfaceDescriptor, ICustomTabsCallback_Parcel, asInterface, ICustomTabsCallbackStubProxy, access000, ICustomTabsService, access100, setEngagementSignalsCallback, readTypedObject, writeTypedObject, newSession, isEngagementSignalsApiAvailable, newSessionWithExtras, extraCommand, mayLaunchUrl, ICustomTabsCallback, onActivityResized, extraCallback, onActivityLayout);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; returns an empty typed array of the requested length.
        return new AutoValue_CrashlyticsReport_Session1[i];
    }
}
