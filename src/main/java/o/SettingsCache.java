/*
 * Static checks on a SessionDatastoreImplupdateSessionId11 descriptor, built around the string key
 * that component19.extraCallbackWithResult derives from it. The key is looked up in the map
 * returned by ComponentMonitorExternalSyntheticLambda0.onMessageChannelReady, both to test whether
 * it is present and to fetch the stored UbColors value. ICustomTabsCallback instead compares the
 * descriptor's name with "removeAt" and its key with a fixed value from onPostMessage. One shared
 * instance is kept in extraCallback, and the constructor is private.
 */
package o;

import java.util.Map;

public final class SettingsCache extends ComponentMonitorExternalSyntheticLambda0 {
    public static final SettingsCache extraCallback = new SettingsCache();

    private SettingsCache() {
    }

    /**
     * Returns true only when AutoSessionEventEncoderProcessDetailsEncoder.extraCallbackWithResult
     * accepts the descriptor and NetworkCodeResponseImpl.extraCallbackWithResult, given a
     * KnownNameCheck bound to the same descriptor, returns non-null. Because of the &&, the
     * predicate is never built when the first test fails.
     */
    public static boolean onActivityResized(SessionDatastoreImplupdateSessionId11 onBanTimerTick) {
        createExceptionWithGenericMessage.ICustomTabsCallback(onBanTimerTick, "");
        // Ignores its argument and reports whether the captured descriptor's name is a known key
        final class KnownNameCheck extends getBackoffEndTimeInMillis implements ConfigCacheClientExternalSyntheticLambda1 {
            private SessionDatastoreImplupdateSessionId11 extraCallbackWithResult;

            @Override
            public final Object invoke(Object element) {
                createExceptionWithGenericMessage.ICustomTabsCallback((getComponentslambda1) element, "");
                // The element is cast but plays no part in the result, so every element gets the
                // same answer, decided by the captured descriptor's key.
                return Boolean.valueOf(ComponentMonitorExternalSyntheticLambda0.onMessageChannelReady().containsKey(component19.extraCallbackWithResult(this.extraCallbackWithResult)));
            }

            KnownNameCheck(SessionDatastoreImplupdateSessionId11 target) {
                super(1);
                this.extraCallbackWithResult = target;
            }
        }

        return AutoSessionEventEncoderProcessDetailsEncoder.extraCallbackWithResult(onBanTimerTick) && NetworkCodeResponseImpl.extraCallbackWithResult(onBanTimerTick, (ConfigCacheClientExternalSyntheticLambda1) new KnownNameCheck(onBanTimerTick)) != null;
    }

    public static boolean ICustomTabsCallback(SessionDatastoreImplupdateSessionId11 onBanTimerTick) {
        createExceptionWithGenericMessage.ICustomTabsCallback(onBanTimerTick, "");
        String str = onBanTimerTick.getName().onActivityLayout;
        if (str == null) {
            UbColors.onActivityLayout(1);
        }
        // Both conditions must hold: the name equals "removeAt" and the derived key equals
        // onPostMessage().ICustomTabsCallback. A mismatch in either returns false.
        return (!createExceptionWithGenericMessage.onActivityResized((Object) str, (Object) "removeAt") || !createExceptionWithGenericMessage.onActivityResized((Object) component19.extraCallbackWithResult(onBanTimerTick), (Object) ComponentMonitorExternalSyntheticLambda0.onPostMessage().ICustomTabsCallback)) ? false : true;
    }

    public static UbColors onActivityLayout(SessionDatastoreImplupdateSessionId11 onBanTimerTick) {
        createExceptionWithGenericMessage.ICustomTabsCallback(onBanTimerTick, "");
        Map<String, UbColors> onMessageChannelReady = ComponentMonitorExternalSyntheticLambda0.onMessageChannelReady();
        String key = component19.extraCallbackWithResult(onBanTimerTick);
        // A null key returns null without touching the map, so callers get null both for a missing
        // key and for a key with no entry.
        if (key == null) {
            return null;
        }
        return onMessageChannelReady.get(key);
    }
}
