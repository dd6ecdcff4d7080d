/*
 * Converts a value to and from a result form.
 */
package o;

public final class setDebugUnregister {
    /**
     * If KotlinDetector.extraCallback reports a throwable for obj, that throwable is wrapped in
     * isInitialStickyBroadcast; otherwise obj is paired with a non-null handler in
     * isOrderedBroadcast, or returned as is when handler is null.
     */
    public static final <T> Object ICustomTabsCallback(Object obj, ConfigCacheClientExternalSyntheticLambda1<? super Throwable, UserAgentPublisher> handler) {
        Throwable extraCallback = KotlinDetector.extraCallback(obj);
        return extraCallback == null ? handler != null ? new isOrderedBroadcast(obj, handler) : obj : new isInitialStickyBroadcast(extraCallback);
    }

    /**
     * Reverses the wrapping: a failure wrapper yields its throwable, transformed when
     * setReadPermission.onActivityResized() holds and delegate is a RemoteConfigRegistrar, and
     * then wrapped through KotlinDetector.onActivityResized; any other value goes through
     * KotlinDetector.ICustomTabsCallback.
     */
    public static final <T> Object extraCallback(Object obj, notifyRCInstances<? super T> delegate) {
        Throwable th;
        if (obj instanceof isInitialStickyBroadcast) {
            KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
            th = ((isInitialStickyBroadcast) obj).extraCallbackWithResult;
            if (setReadPermission.onActivityResized() && (delegate instanceof RemoteConfigRegistrar)) {
                th = applyOverrideConfiguration.onActivityResized(th, (RemoteConfigRegistrar) delegate);
            }
            createExceptionWithGenericMessage.ICustomTabsCallback(th, "");
            obj = KotlinDetector.ICustomTabsCallback(new KotlinDetector.onActivityResized(th));
        } else {
            KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
            obj = KotlinDetector.ICustomTabsCallback(obj);
        }
        return obj;
    }
}
