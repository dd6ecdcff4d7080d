/*
 * Adapts processIntent to messages of type onComplete.extraCallback, whose extensions live in an
 * EnhancedIntentServiceExternalSyntheticLambda0 keyed by onComplete.ICustomTabsCallback
 * descriptors. The methods that take a plain Object cast it to that message type, either reading
 * its extensions field or calling its methods. Map entries are handled through their descriptor
 * keys, and registry lookups pair a message with a field number.
 */
package o;

import java.util.Map;

final class MapFieldSchema extends processIntent<onComplete.ICustomTabsCallback> {
    MapFieldSchema() {
    }

    /**
     * Only onComplete.extraCallback instances pass this test. The casts in the Object-taking
     * methods throw ClassCastException for anything else.
     */
    @Override
    final boolean onActivityResized(FirebaseMessaging message) {
        return message instanceof onComplete.extraCallback;
    }

    @Override
    final EnhancedIntentServiceExternalSyntheticLambda0<onComplete.ICustomTabsCallback> onActivityLayout(Object obj) {
        return ((onComplete.extraCallback) obj).extensions;
    }

    @Override
    final EnhancedIntentServiceExternalSyntheticLambda0<onComplete.ICustomTabsCallback> ICustomTabsCallback(Object obj) {
        return ((onComplete.extraCallback) obj).extraCallbackWithResult();
    }

    @Override
    final void extraCallback(Object obj) {
        ((onComplete.extraCallback) obj).extensions.ICustomTabsCallback();
    }

    @Override
    final <UT, UB> UB onActivityResized(Object obj) {
        onComplete.ICustomTabsCallback descriptor = ((onComplete.extraCallbackWithResult) obj).onActivityLayout;
        throw null;
    }

    @Override
    final int extraCallback(Map.Entry<?, ?> entry) {
        return ((onComplete.ICustomTabsCallback) entry.getKey()).extraCallbackWithResult;
    }

    @Override
    final void extraCallback(FirebaseMessagingExternalSyntheticLambda4 output, Map.Entry<?, ?> entry) {
        onComplete.ICustomTabsCallback descriptor = (onComplete.ICustomTabsCallback) entry.getKey();
        boolean flag = descriptor.onActivityLayout;
        FirebaseMessagingExternalSyntheticLambda9.extraCallback fieldType = descriptor.ICustomTabsCallback;
        throw null;
    }

    @Override
    final void onActivityLayout(isAutoInitEnabled input, Object obj, finishTask registry, EnhancedIntentServiceExternalSyntheticLambda0<onComplete.ICustomTabsCallback> extensions) {
        FirebaseMessaging message = ((onComplete.extraCallbackWithResult) obj).extraCallback;
        throw null;
    }

    @Override
    final void onActivityResized(ConstantsMessagePayloadKeys source, Object obj, finishTask registry, EnhancedIntentServiceExternalSyntheticLambda0<onComplete.ICustomTabsCallback> extensions) {
        FirebaseMessaging message = ((onComplete.extraCallbackWithResult) obj).extraCallback;
        throw null;
    }

    @Override
    final Object extraCallbackWithResult(finishTask registry, FirebaseMessaging message, int i) {
        // The lookup key pairs the containing message with the number i, so the same number under
        // two different messages gives two separate entries.
        return (onComplete.extraCallbackWithResult<?, ?>) registry.onActivityResized.get(new finishTask.extraCallback(message, i));
    }
}
