/*
 * scopedCollect wraps the caller's continuation and context in a setZOrderMediaOverlay. It passes
 * that wrapper twice, with the block, to getHorizontalFadingEdgeLength.ICustomTabsCallback and
 * returns whatever that yields. ensureDefaultHandler adds a getAttributionSource element to a
 * context that lacks one before wrapping the context in transact.
 */
package o;

public final class FlowUtils {
    public static final <R> Object scopedCollect(createRolloutParameterKeyMap<? super getCallingAttributionTag, ? super notifyRCInstances<? super R>, ? extends Object> block, notifyRCInstances<? super R> continuation) {
        setZOrderMediaOverlay coroutine = new setZOrderMediaOverlay(continuation.getContext(), continuation);
        Object result = getHorizontalFadingEdgeLength.ICustomTabsCallback(coroutine, coroutine, block);
        // When the block suspends, the suspended marker is passed on to the caller, and the
        // continuation is first handed to createExceptionWithGenericMessage.ICustomTabsCallback.
        if (result == registerRolloutsStateSubscriber.COROUTINE_SUSPENDED) {
            createExceptionWithGenericMessage.ICustomTabsCallback((notifyRCInstances) continuation, "");
        }
        return result;
    }

    public static final getCallingAttributionTag ensureDefaultHandler(lambdagetFetchHandler0 context) {
        // Adds a default handler element when the context has none
        if (context.get((lambdagetFetchHandler0.ICustomTabsCallback) getPackageResourcePath.onActivityResized) == null) {
            context = context.plus(new getAttributionSource(null));
        }
        return new transact(context);
    }
}
