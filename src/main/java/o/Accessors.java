/*
 * Exposes static long, String and boolean getters, and each one returns a single value read from a
 * shared getResourcePackageName object. Each getter takes the class's one INSTANCE and calls
 * extraCallbackWithResult() on it, which asks the provider for the current object. The getter then
 * casts that object and calls one of its methods. Nothing is stored between calls, so every read
 * goes back to the provider. A static getter's name often differs from the method it reads, so a
 * rename or a type change must follow the call, not the name.
 */
package o;

/**
 * Implementing Protobuf lets the instance stand in for its provider, because its own
 * extraCallbackWithResult() only forwards to the provider field.
 */
public final class Accessors implements Protobuf {
    /**
     * Created during class initialisation. Every static getter reads this field, so it must
     * already be assigned when any getter runs.
     */
    private static Accessors INSTANCE = new Accessors();
    /**
     * Built once per instance by passing a new getSharedPrefs to ProtoEnum.onActivityResized.
     * Every read of the shared getResourcePackageName object goes through this field.
     */
    private final Protobuf<getResourcePackageName> provider = ProtoEnum.onActivityResized(new getSharedPrefs());

    /**
     * The static name differs from the target, which is extraCallbackWithResult(). The cast throws
     * ClassCastException if the provider ever yields an object of another type.
     */
    public static long onActivityLayout() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).extraCallbackWithResult();
    }

    /**
     * Here the static method and its target share a name. The same holds for updateVisuals,
     * ICustomTabsServiceStubProxy, IPostMessageServiceStub, onExtraCallback, onPostMessage,
     * onNavigationEvent, readTypedObject and requestPostMessageChannel.
     */
    public static long newSession() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).newSession();
    }

    /**
     * Reads receiveFile() and returns a long, while the static receiveFile() further down returns
     * a String read from mayLaunchUrl().
     */
    public static long requestPostMessageChannelWithExtras() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).receiveFile();
    }

    public static long validateRelationship() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).postMessage();
    }

    /**
     * The names form a shifted chain. ICustomTabsServiceDefault reads ICustomTabsServiceStub, the
     * static ICustomTabsServiceStub reads warmup, and the static warmup reads
     * validateRelationship.
     */
    public static long ICustomTabsServiceDefault() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsServiceStub();
    }

    public static long updateVisuals() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).updateVisuals();
    }

    public static long ICustomTabsServiceStub() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).warmup();
    }

    public static long warmup() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).validateRelationship();
    }

    /**
     * The static writeTypedList reads ICustomTabsServiceDefault, and the static
     * ICustomTabsService_Parcel below reads writeTypedList.
     */
    public static long writeTypedList() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsServiceDefault();
    }

    /**
     * The static IEngagementSignalsCallback reads access200, and the static access200 reads
     * IEngagementSignalsCallback, so the two swap targets.
     */
    public static long IEngagementSignalsCallback() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).access200();
    }

    public static long ICustomTabsServiceStubProxy() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsServiceStubProxy();
    }

    public static long ICustomTabsService_Parcel() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).writeTypedList();
    }

    public static long access200() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IEngagementSignalsCallback();
    }

    public static long IEngagementSignalsCallbackDefault() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsService_Parcel();
    }

    /**
     * The static onVerticalScrollEvent reads IEngagementSignalsCallbackDefault, while the static
     * onSessionEnded reads onVerticalScrollEvent.
     */
    public static long onVerticalScrollEvent() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IEngagementSignalsCallbackDefault();
    }

    /**
     * The static onGreatestScrollPercentageIncreased reads onSessionEnded, and
     * IEngagementSignalsCallbackStub reads onGreatestScrollPercentageIncreased.
     */
    public static long onGreatestScrollPercentageIncreased() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onSessionEnded();
    }

    public static long onSessionEnded() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onVerticalScrollEvent();
    }

    public static long IEngagementSignalsCallbackStub() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onGreatestScrollPercentageIncreased();
    }

    public static long IPostMessageServiceDefault() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IEngagementSignalsCallbackStub();
    }

    public static long IPostMessageServiceStub() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IPostMessageServiceStub();
    }

    /**
     * Reads IPostMessageService, while the static IPostMessageService reads
     * IEngagementSignalsCallback_Parcel.
     */
    public static long IEngagementSignalsCallbackStubProxy() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IPostMessageService();
    }

    public static long IEngagementSignalsCallback_Parcel() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IPostMessageServiceDefault();
    }

    public static long IPostMessageService() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IEngagementSignalsCallback_Parcel();
    }

    public static long ITrustedWebActivityCallback() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IEngagementSignalsCallbackStubProxy();
    }

    public static long onExtraCallback() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onExtraCallback();
    }

    /**
     * Reads IPostMessageService_Parcel, which has no static getter of the same name in this class.
     */
    public static long IPostMessageServiceStubProxy() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).IPostMessageService_Parcel();
    }

    /**
     * ICustomTabsCallback and extraCallback swap, because each static method reads the member
     * named after the other.
     */
    public static long ICustomTabsCallback() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).extraCallback();
    }

    public static long extraCallback() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsCallback();
    }

    /**
     * Another shifted chain: onActivityResized reads onActivityLayout, onMinimized reads
     * onActivityResized, and onMessageChannelReady reads onMinimized.
     */
    public static long onActivityResized() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onActivityLayout();
    }

    public static long onMinimized() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onActivityResized();
    }

    /**
     * Reads onMessageChannelReady, while onUnminimized reads onRelationshipValidationResult and
     * ICustomTabsCallbackStub reads onUnminimized.
     */
    public static long onRelationshipValidationResult() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onMessageChannelReady();
    }

    public static long onPostMessage() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onPostMessage();
    }

    public static long onNavigationEvent() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onNavigationEvent();
    }

    public static long onMessageChannelReady() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onMinimized();
    }

    public static long onUnminimized() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onRelationshipValidationResult();
    }

    public static long ICustomTabsCallbackDefault() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsCallbackStub();
    }

    /**
     * asBinder reads onWarmupCompleted, and onTransact reads asBinder.
     */
    public static long asBinder() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onWarmupCompleted();
    }

    public static long onWarmupCompleted() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsCallbackDefault();
    }

    public static long ICustomTabsCallbackStub() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onUnminimized();
    }

    public static long onTransact() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).asBinder();
    }

    public static long ICustomTabsCallbackStubProxy() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsCallback_Parcel();
    }

    /**
     * getInterfaceDescriptor reads ICustomTabsCallbackStubProxy, and the static
     * ICustomTabsCallbackStubProxy reads ICustomTabsCallback_Parcel.
     */
    public static long getInterfaceDescriptor() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsCallbackStubProxy();
    }

    /**
     * Returns a long taken from asInterface() on the shared object. The static asInterface() below
     * instead returns a String taken from getInterfaceDescriptor().
     */
    public static long ICustomTabsCallback_Parcel() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).asInterface();
    }

    /**
     * Used by every static getter. Each call asks the provider again, and nothing is kept in this
     * class between calls.
     */
    @Override // o.Protobuf
    public final Object extraCallbackWithResult() {
        return provider.extraCallbackWithResult();
    }

    /**
     * The getters from here on return String. Each one still reads a single member of the shared
     * object and applies no null check or default of its own.
     */
    public static String asInterface() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).getInterfaceDescriptor();
    }

    public static String ICustomTabsService() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).onTransact();
    }

    public static String readTypedObject() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).readTypedObject();
    }

    public static String access000() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).ICustomTabsService();
    }

    /**
     * access100 reads writeTypedObject, and writeTypedObject reads access100, so the two swap
     * targets.
     */
    public static String access100() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).writeTypedObject();
    }

    public static String writeTypedObject() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).access100();
    }

    public static String isEngagementSignalsApiAvailable() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).access000();
    }

    /**
     * Another String chain: mayLaunchUrl reads newSessionWithExtras, newSessionWithExtras reads
     * extraCommand, and extraCommand reads isEngagementSignalsApiAvailable.
     */
    public static String mayLaunchUrl() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).newSessionWithExtras();
    }

    public static String newSessionWithExtras() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).extraCommand();
    }

    public static String extraCommand() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).isEngagementSignalsApiAvailable();
    }

    public static String receiveFile() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).mayLaunchUrl();
    }

    /**
     * Returns a String read from setEngagementSignalsCallback(). The static
     * setEngagementSignalsCallback below returns a boolean from
     * requestPostMessageChannelWithExtras(), so the return type follows the target, not the name.
     */
    public static String postMessage() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).setEngagementSignalsCallback();
    }

    public static boolean setEngagementSignalsCallback() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).requestPostMessageChannelWithExtras();
    }

    /**
     * Only this method and setEngagementSignalsCallback return boolean. The value is whatever the
     * shared object reports.
     */
    public static boolean requestPostMessageChannel() {
        Accessors instance = INSTANCE;
        return ((getResourcePackageName) instance.extraCallbackWithResult()).requestPostMessageChannel();
    }
}
