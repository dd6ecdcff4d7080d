/*
 * Resumes a continuation with a result. A getMessageName has the result wrapped into a state
 * first, then is either handed to its dispatcher, queued on the current event loop, or run
 * directly with queued tasks drained afterwards. Any other continuation is resumed directly.
 * resumeWith is the same call without a cancellation callback.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ResumeHelpers {
    private static final getAttributeResolutionStack undefined = new getAttributeResolutionStack("UNDEFINED");
    public static final getAttributeResolutionStack reusableClaimed = new getAttributeResolutionStack("REUSABLE_CLAIMED");

    public static final getAttributeResolutionStack getUndefined() {
        return undefined;
    }

    public static void resumeWith(notifyRCInstances continuation, Object result) {
        resumeCancellable(continuation, result, null);
    }

    public static final <T> void resumeCancellable(notifyRCInstances<? super T> continuation, Object result, ConfigCacheClientExternalSyntheticLambda1<? super Throwable, UserAgentPublisher> onCancellation) {
        databaseList coroutine;
        if (continuation instanceof getMessageName) {
            getMessageName dispatched = (getMessageName) continuation;
            Object state = setDebugUnregister.ICustomTabsCallback(result, onCancellation);
            requireContext dispatcher = dispatched.onRelationshipValidationResult;
            dispatched.getContext();
            // When the dispatcher reports that dispatch is needed, the state and mode 1 are stored
            // and the continuation goes to the dispatcher as a Runnable instead of running here.
            if (dispatcher.extraCallbackWithResult()) {
                dispatched.onActivityLayout = state;
                dispatched.extraCallbackWithResult = 1;
                dispatched.onRelationshipValidationResult.extraCallbackWithResult(dispatched.getContext(), (Runnable) dispatched);
                return;
            }
            setReadPermission.extraCallback();
            getExternalCacheDirs holder = getExternalCacheDirs.extraCallbackWithResult;
            applyBatch eventLoop = getExternalCacheDirs.extraCallback();
            // If the loop counter is already at or above the amount added below before a direct
            // run, the continuation is queued instead of running nested; the queue is created on
            // first use.
            if (eventLoop.onNavigationEvent >= 4294967296L) {
                dispatched.onActivityLayout = state;
                dispatched.extraCallbackWithResult = 1;
                ConfigUpdateListener queue = eventLoop.extraCallback;
                if (queue == null) {
                    queue = new ConfigUpdateListener<>();
                    eventLoop.extraCallback = queue;
                }
                queue.extraCallback(dispatched);
                return;
            }
            openAssetFile task = (openAssetFile) dispatched;
            // The counter is raised before running, so nested resumes on this loop take the
            // queueing branch; extraCallbackWithResult(true) runs on every path out of the try.
            eventLoop.onNavigationEvent += 4294967296L;
            try {
                getPackageResourcePath job = (getPackageResourcePath) dispatched.getContext().get((lambdagetFetchHandler0.ICustomTabsCallback) getPackageResourcePath.onActivityResized);
                // The delegate is resumed only when the context has no job or the job check
                // passes; otherwise it is resumed with a failure carrying the job's cancellation
                // exception.
                if (job == null || job.extraCallbackWithResult()) {
                    notifyRCInstances delegate = dispatched.extraCallback;
                    Object countOrElement = dispatched.ICustomTabsCallback;
                    lambdagetFetchHandler0 context = delegate.getContext();
                    // Context state is swapped in around the resume and restored in finally; the
                    // restore is skipped only when a coroutine object exists and its check returns
                    // false.
                    Object previousState = setChildSurfacePackage.ICustomTabsCallback(context, countOrElement);
                    if (previousState != setChildSurfacePackage.extraCallback) {
                        coroutine = getSentFromUid.extraCallback(delegate, context, previousState);
                    } else {
                        coroutine = null;
                    }
                    try {
                        delegate.resumeWith(result);
                        UserAgentPublisher unit = UserAgentPublisher.INSTANCE;
                    } finally {
                        if (coroutine == null || coroutine.onMessageChannelReady()) {
                            setChildSurfacePackage.extraCallback(context, previousState);
                        }
                    }
                } else {
                    CancellationException cancellation = job.S_();
                    Throwable cause = cancellation;
                    // A cancellation callback stored in the state is invoked with the cause before
                    // the failure is delivered.
                    if (state instanceof isOrderedBroadcast) {
                        ((isOrderedBroadcast) state).extraCallback.invoke(cause);
                    }
                    notifyRCInstances self = (notifyRCInstances) dispatched;
                    KotlinDetector.extraCallbackWithResult resultCompanion = KotlinDetector.extraCallbackWithResult;
                    createExceptionWithGenericMessage.ICustomTabsCallback(cause, "");
                    self.resumeWith(KotlinDetector.ICustomTabsCallback(new KotlinDetector.onActivityResized(cause)));
                }
                // Drain the tasks queued while this one was running.
                while (true) {
                    // Draining stops when there is no queue or the queue yields null.
                    ConfigUpdateListener pending = eventLoop.extraCallback;
                    if (pending == null) {
                        break;
                    }
                    openAssetFile next = (openAssetFile) pending.extraCallback();
                    if (next == null) {
                        break;
                    }
                    next.run();
                }
            } catch (Throwable error) {
                // A thrown error goes to the task's handler; if the handler also throws, the
                // loop's extraCallbackWithResult(true) still runs before the error propagates.
                try {
                    task.extraCallback(error, null);
                } catch (Throwable fatal) {
                    eventLoop.extraCallbackWithResult(true);
                    throw fatal;
                }
            }
            eventLoop.extraCallbackWithResult(true);
        } else {
            // Other continuations receive the raw result directly, and onCancellation is not used.
            continuation.resumeWith(result);
        }
    }
}
