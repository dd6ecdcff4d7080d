/*
 * Delivers one event to every listener in a list, in iteration order. Both arguments are first
 * passed to createExceptionWithGenericMessage.onActivityResized with an empty message.
 */
package o;

import java.util.List;

public final class RequestNetworkRequestCompleteListener {
    public static final void notifyListeners(List<ConfigCacheClientExternalSyntheticLambda1<shouldRetryServerErrors, UserAgentPublisher>> list, shouldRetryServerErrors event) {
        createExceptionWithGenericMessage.onActivityResized(list, "");
        createExceptionWithGenericMessage.onActivityResized(event, "");
        // A listener that throws stops delivery to the listeners after it.
        for (ConfigCacheClientExternalSyntheticLambda1<shouldRetryServerErrors, UserAgentPublisher> listener : list) {
            listener.invoke(event);
        }
    }
}
