/*
 * Declares four event accessors plus a static helper that derives a getAccentedText from an event.
 * The helper looks up an object through NetworkCodeResponseImpl, drops it if onOptionsMenuClosed's
 * check is true, and otherwise converts it; every other path yields null.
 */
package o;

import java.util.Map;

public interface attemptLoggingSessionEvent {
    getApplication ICustomTabsCallback();

    Map<UbColors, decrementCounter<?>> extraCallback();

    SessionEvent extraCallbackWithResult();

    getAccentedText onActivityLayout();

    final class ICustomTabsCallback {
        public static getAccentedText extraCallbackWithResult(attemptLoggingSessionEvent event) {
            getComponentslambda0 application = NetworkCodeResponseImpl.onActivityResized(event);
            getAccentedText accentedtext = null;
            if (application != null) {
                // Both casts throw ClassCastException unless the looked-up object is a
                // FirebaseSessionsRegistrarExternalSyntheticLambda0.
                if (onOptionsMenuClosed.ICustomTabsCallback((FirebaseSessionsRegistrarExternalSyntheticLambda0) application)) {
                    application = null;
                }
                if (application != null) {
                    accentedtext = NetworkCodeResponseImpl.ICustomTabsCallback((FirebaseSessionsRegistrarExternalSyntheticLambda0) application);
                }
            }
            return accentedtext;
        }
    }
}
