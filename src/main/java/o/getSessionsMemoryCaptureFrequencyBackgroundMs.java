/*
 * Contract for a request-like object exposing a typed value, sampling and event settings, a string
 * map, and a call that takes a request and a callback and may throw.
 */
package o;

import java.util.Map;

public interface getSessionsMemoryCaptureFrequencyBackgroundMs<T> {

    T onActivityLayout();

    getSessionsSamplingRate onActivityResized();

    getTraceSamplingRate ICustomTabsCallback();

    Map<String, String> extraCallbackWithResult();

    getTraceEventCountBackground extraCallback();

    Object ICustomTabsCallback(getDefault request, notifyRCInstances<? super getSessionsMemoryCaptureFrequencyForegroundMs> callback) throws Throwable;

}
