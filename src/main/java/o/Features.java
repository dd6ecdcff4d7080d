/*
 * Static reads of three boolean flags through a single shared instance. Each call asks the
 * provider for a nativeCoreAbsent anew, then reads one flag from it.
 */
package o;

public final class Features implements Protobuf {

    private static Features instance = new Features();

    @Override
    public final Object extraCallbackWithResult() {
        return provider.extraCallbackWithResult();
    }

    public static boolean isFeatureOne() {
        // The cast relies on the provider returning a nativeCoreAbsent.
        return ((nativeCoreAbsent) instance.extraCallbackWithResult()).onActivityLayout();
    }

    public static boolean isFeatureTwo() {
        return ((nativeCoreAbsent) instance.extraCallbackWithResult()).ICustomTabsCallback();
    }

    public static boolean isFeatureThree() {
        return ((nativeCoreAbsent) instance.extraCallbackWithResult()).extraCallbackWithResult();
    }

    /**
     * Built by ProtoEnum.onActivityResized around a getTimestampSeconds instance, once per
     * Features object.
     */
    private final Protobuf<nativeCoreAbsent> provider = ProtoEnum.onActivityResized(
            new getTimestampSeconds());
}
