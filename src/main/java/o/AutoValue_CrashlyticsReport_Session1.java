/*
 * Defines an immutable parcelable record of many string, long, int and boolean values, plus one
 * string list and one nullable Boolean. Instances come from one of two constructors. The first
 * validates the field-2 string, turns an empty field-3 string into null and drops one argument.
 * The second stores all its arguments unchanged and is the one the parcel reader calls.
 * writeToParcel emits each value under a fixed numeric id between a begin-header and finish-header
 * pair. AutoValue_CrashlyticsReport_Session_Device, installed as CREATOR, reads those same ids
 * back into the second constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class AutoValue_CrashlyticsReport_Session1 extends setStartIconTintList {
    /**
     * Reading is delegated to AutoValue_CrashlyticsReport_Session_Device, whose switch cases must
     * stay in step with the ids written in writeToParcel below.
     */
    public static final Parcelable.Creator<AutoValue_CrashlyticsReport_Session1> CREATOR = new AutoValue_CrashlyticsReport_Session_Device();
    public final String extraCallbackWithResult;
    public final String onNavigationEvent;
    public final String onMessageChannelReady;
    public final long ICustomTabsCallbackDefault;
    public final String onRelationshipValidationResult;
    public final long onPostMessage;
    public final long onMinimized;
    public final String asBinder;
    public final boolean onWarmupCompleted;
    public final boolean ICustomTabsCallbackStub;
    public final String onUnminimized;
    /**
     * Although private and deprecated, this value is still written as id 13 and read back by the
     * creator, so it survives a parcel round trip.
     */
    @Deprecated
    private final long requestPostMessageChannel;
    public final long onTransact;
    public final int getInterfaceDescriptor;
    public final boolean ICustomTabsCallback_Parcel;
    public final boolean asInterface;
    public final String ICustomTabsCallbackStubProxy;
    public final Boolean access000;
    public final long ICustomTabsService;
    public final List<String> access100;
    /**
     * Null for objects built by the first constructor; carried as id 24 and restored by the second
     * constructor when read from a parcel.
     */
    private final String setEngagementSignalsCallback;
    public final String readTypedObject;
    public final String writeTypedObject;
    public final String newSession;
    public final boolean isEngagementSignalsApiAvailable;
    public final long newSessionWithExtras;
    public final int extraCommand;
    public final String mayLaunchUrl;
    public final int ICustomTabsCallback;
    public final long onActivityResized;
    public final String extraCallback;
    public final String onActivityLayout;

    /**
     * The fourth parameter is a long here and a String in the parcel constructor below, and that
     * difference is what tells the two overloads apart. Callers must pass arguments in this exact
     * order.
     */
    AutoValue_CrashlyticsReport_Session1(String extraCallbackWithResult, String onNavigationEvent, String onMessageChannelReady, long ICustomTabsCallbackDefault, String onRelationshipValidationResult, long onPostMessage, long onMinimized, String asBinder, boolean onWarmupCompleted, boolean ICustomTabsCallbackStub, String onUnminimized, long requestPostMessageChannel, long onTransact, int getInterfaceDescriptor, boolean ICustomTabsCallback_Parcel, boolean asInterface, String ICustomTabsCallbackStubProxy, Boolean access000, long ICustomTabsService, List<String> access100, String setEngagementSignalsCallback, String readTypedObject, String writeTypedObject, String newSession, boolean isEngagementSignalsApiAvailable, long newSessionWithExtras, int extraCommand, String mayLaunchUrl, int ICustomTabsCallback, long onActivityResized, String extraCallback, String onActivityLayout) {
        // Runs before any field is assigned, so if this call throws, no instance is produced.
        setStartIconScaleType.onActivityLayout(extraCallbackWithResult);
        this.extraCallbackWithResult = extraCallbackWithResult;
        // isEmpty treats null and "" alike, so both end up as null here. For example, passing ""
        // makes writeToParcel emit a null for id 3.
        this.onNavigationEvent = TextUtils.isEmpty(onNavigationEvent) ? null : onNavigationEvent;
        this.onMessageChannelReady = onMessageChannelReady;
        this.ICustomTabsCallbackDefault = ICustomTabsCallbackDefault;
        this.onRelationshipValidationResult = onRelationshipValidationResult;
        this.onPostMessage = onPostMessage;
        this.onMinimized = onMinimized;
        this.asBinder = asBinder;
        this.onWarmupCompleted = onWarmupCompleted;
        this.ICustomTabsCallbackStub = ICustomTabsCallbackStub;
        this.onUnminimized = onUnminimized;
        this.requestPostMessageChannel = requestPostMessageChannel;
        this.onTransact = onTransact;
        this.getInterfaceDescriptor = getInterfaceDescriptor;
        this.ICustomTabsCallback_Parcel = ICustomTabsCallback_Parcel;
        this.asInterface = asInterface;
        this.ICustomTabsCallbackStubProxy = ICustomTabsCallbackStubProxy;
        this.access000 = access000;
        this.ICustomTabsService = ICustomTabsService;
        this.access100 = access100;
        // the passed value is not kept by this constructor
        this.setEngagementSignalsCallback = null;
        this.readTypedObject = readTypedObject;
        this.writeTypedObject = writeTypedObject;
        this.newSession = newSession;
        this.isEngagementSignalsApiAvailable = isEngagementSignalsApiAvailable;
        this.newSessionWithExtras = newSessionWithExtras;
        this.extraCommand = extraCommand;
        this.mayLaunchUrl = mayLaunchUrl;
        this.ICustomTabsCallback = ICustomTabsCallback;
        this.onActivityResized = onActivityResized;
        this.extraCallback = extraCallback;
        this.onActivityLayout = onActivityLayout;
    }

    /**
     * Parcel constructor: its argument order matches the creator's call and every value is stored
     * as given. Unlike the constructor above, it does not convert an empty id-3 string to null and
     * it keeps the setEngagementSignalsCallback argument.
     */
    AutoValue_CrashlyticsReport_Session1(String extraCallbackWithResult, String onNavigationEvent, String onMessageChannelReady, String onRelationshipValidationResult, long onPostMessage, long onMinimized, String asBinder, boolean onWarmupCompleted, boolean ICustomTabsCallbackStub, long ICustomTabsCallbackDefault, String onUnminimized, long requestPostMessageChannel, long onTransact, int getInterfaceDescriptor, boolean ICustomTabsCallback_Parcel, boolean asInterface, String ICustomTabsCallbackStubProxy, Boolean access000, long ICustomTabsService, List<String> access100, String setEngagementSignalsCallback, String readTypedObject, String writeTypedObject, String newSession, boolean isEngagementSignalsApiAvailable, long newSessionWithExtras, int extraCommand, String mayLaunchUrl, int ICustomTabsCallback, long onActivityResized, String extraCallback, String onActivityLayout) {
        this.extraCallbackWithResult = extraCallbackWithResult;
        this.onNavigationEvent = onNavigationEvent;
        this.onMessageChannelReady = onMessageChannelReady;
        this.ICustomTabsCallbackDefault = ICustomTabsCallbackDefault;
        this.onRelationshipValidationResult = onRelationshipValidationResult;
        this.onPostMessage = onPostMessage;
        this.onMinimized = onMinimized;
        this.asBinder = asBinder;
        this.onWarmupCompleted = onWarmupCompleted;
        this.ICustomTabsCallbackStub = ICustomTabsCallbackStub;
        this.onUnminimized = onUnminimized;
        this.requestPostMessageChannel = requestPostMessageChannel;
        this.onTransact = onTransact;
        this.getInterfaceDescriptor = getInterfaceDescriptor;
        this.ICustomTabsCallback_Parcel = ICustomTabsCallback_Parcel;
        this.asInterface = asInterface;
        this.ICustomTabsCallbackStubProxy = ICustomTabsCallbackStubProxy;
        this.access000 = access000;
        this.ICustomTabsService = ICustomTabsService;
        this.access100 = access100;
        this.setEngagementSignalsCallback = setEngagementSignalsCallback;
        this.readTypedObject = readTypedObject;
        this.writeTypedObject = writeTypedObject;
        this.newSession = newSession;
        this.isEngagementSignalsApiAvailable = isEngagementSignalsApiAvailable;
        this.newSessionWithExtras = newSessionWithExtras;
        this.extraCommand = extraCommand;
        this.mayLaunchUrl = mayLaunchUrl;
        this.ICustomTabsCallback = ICustomTabsCallback;
        this.onActivityResized = onActivityResized;
        this.extraCallback = extraCallback;
        this.onActivityLayout = onActivityLayout;
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        // The returned start position must be handed to finishObjectHeader after the last field,
        // which closes the object this call opens.
        int headerStart = setChipDelegate.beginObjectHeader(out);
        // Each id here must equal the matching case in AutoValue_CrashlyticsReport_Session_Device.
        // If an id changed on one side only, the reader would send the value to a different
        // variable or skip it as unknown.
        setChipDelegate.writeString(out, 2, this.extraCallbackWithResult, false);
        setChipDelegate.writeString(out, 3, this.onNavigationEvent, false);
        setChipDelegate.writeString(out, 4, this.onMessageChannelReady, false);
        setChipDelegate.writeString(out, 5, this.onRelationshipValidationResult, false);
        setChipDelegate.writeLong(out, 6, this.onPostMessage);
        setChipDelegate.writeLong(out, 7, this.onMinimized);
        setChipDelegate.writeString(out, 8, this.asBinder, false);
        setChipDelegate.writeBoolean(out, 9, this.onWarmupCompleted);
        setChipDelegate.writeBoolean(out, 10, this.ICustomTabsCallbackStub);
        // Although declared fourth, this long uses id 11, so ids follow the creator's cases rather
        // than field declaration order.
        setChipDelegate.writeLong(out, 11, this.ICustomTabsCallbackDefault);
        setChipDelegate.writeString(out, 12, this.onUnminimized, false);
        setChipDelegate.writeLong(out, 13, this.requestPostMessageChannel);
        setChipDelegate.writeLong(out, 14, this.onTransact);
        setChipDelegate.writeInt(out, 15, this.getInterfaceDescriptor);
        setChipDelegate.writeBoolean(out, 16, this.ICustomTabsCallback_Parcel);
        // Ids 17, 20 and 33 are never written, and the reader has no case for them either.
        setChipDelegate.writeBoolean(out, 18, this.asInterface);
        setChipDelegate.writeString(out, 19, this.ICustomTabsCallbackStubProxy, false);
        setChipDelegate.writeBooleanObject(out, 21, this.access000, false);
        setChipDelegate.writeLong(out, 22, this.ICustomTabsService);
        // The list is written as it stands. When it is null, the reader leaves its own list
        // variable null as well.
        setChipDelegate.writeStringList(out, 23, this.access100, false);
        setChipDelegate.writeString(out, 24, this.setEngagementSignalsCallback, false);
        setChipDelegate.writeString(out, 25, this.readTypedObject, false);
        setChipDelegate.writeString(out, 26, this.writeTypedObject, false);
        setChipDelegate.writeString(out, 27, this.newSession, false);
        setChipDelegate.writeBoolean(out, 28, this.isEngagementSignalsApiAvailable);
        setChipDelegate.writeLong(out, 29, this.newSessionWithExtras);
        setChipDelegate.writeInt(out, 30, this.extraCommand);
        setChipDelegate.writeString(out, 31, this.mayLaunchUrl, false);
        setChipDelegate.writeInt(out, 32, this.ICustomTabsCallback);
        setChipDelegate.writeLong(out, 34, this.onActivityResized);
        setChipDelegate.writeString(out, 35, this.extraCallback, false);
        setChipDelegate.writeString(out, 36, this.onActivityLayout, false);
        // Must come last, after every field, so the object spans exactly the fields written above.
        setChipDelegate.finishObjectHeader(out, headerStart);
    }
}
