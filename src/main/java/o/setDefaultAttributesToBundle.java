/*
 * Mutable bag of public settings with no behavior of its own; the constructor fills every field
 * with a default and other code reads or changes them. The map, both lists and the deque are final
 * and start empty, so only their contents can change, never the references.
 */
package o;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class setDefaultAttributesToBundle {
    public deliveryMetricsExportToBigQueryEnabled ICustomTabsCallbackDefault;
    public getMessageTime extraCallback;
    /**
     * Registry keyed by reflected Type; a HashMap, so a second entry for the same Type replaces
     * the first.
     */
    public final Map<Type, InstanceCreator<?>> asBinder;
    public boolean asInterface;
    public String ICustomTabsCallback;
    public boolean onActivityLayout;
    public int onActivityResized;
    public base64UrlSafe onMessageChannelReady;
    public getHashedFirebaseAppName onMinimized;
    /**
     * Starts empty like onRelationshipValidationResult; the two lists are separate instances, so
     * adding to one never affects the other.
     */
    public final List<getCollapseKey> onNavigationEvent;
    public boolean onPostMessage;
    public final List<getCollapseKey> onRelationshipValidationResult;
    public ImageDownloadExternalSyntheticLambda0 onUnminimized;
    public final ArrayDeque<getTask> onWarmupCompleted;
    public ImageDownloadExternalSyntheticLambda0 ICustomTabsCallbackStub;
    public boolean ICustomTabsCallback_Parcel;
    public boolean extraCallbackWithResult;
    public lambdastart0comgooglefirebasemessagingImageDownload getInterfaceDescriptor;
    public boolean onTransact;
    public int ICustomTabsCallbackStubProxy;

    /**
     * Most booleans default to false; only extraCallbackWithResult and onTransact default to true.
     */
    public setDefaultAttributesToBundle() {
        this.extraCallback = getMessageTime.extraCallbackWithResult;
        this.ICustomTabsCallbackDefault = deliveryMetricsExportToBigQueryEnabled.DEFAULT;
        this.onMinimized = onMessageSent.IDENTITY;
        this.asBinder = new HashMap();
        this.onRelationshipValidationResult = new ArrayList();
        this.onNavigationEvent = new ArrayList();
        this.asInterface = false;
        this.ICustomTabsCallback = isErrorMessageForRetryableError.extraCallbackWithResult;
        // Both int settings start at 2.
        this.onActivityResized = 2;
        this.ICustomTabsCallbackStubProxy = 2;
        this.onActivityLayout = false;
        this.ICustomTabsCallback_Parcel = false;
        this.extraCallbackWithResult = true;
        this.onMessageChannelReady = isErrorMessageForRetryableError.onActivityLayout;
        this.onPostMessage = false;
        this.getInterfaceDescriptor = isErrorMessageForRetryableError.ICustomTabsCallback;
        this.onTransact = true;
        this.onUnminimized = isErrorMessageForRetryableError.extraCallback;
        this.ICustomTabsCallbackStub = isErrorMessageForRetryableError.onActivityResized;
        // Empty deque; as an ArrayDeque it rejects null elements.
        this.onWarmupCompleted = new ArrayDeque();
    }
}
