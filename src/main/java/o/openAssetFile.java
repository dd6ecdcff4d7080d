/*
 * Runs as a task that resumes a wrapped continuation with an outcome built from a state the
 * subclass supplies. run() casts the delegate from onActivityResized() to getMessageName to reach
 * its inner continuation and a countOrElement value. It swaps that value into the continuation's
 * context, resumes the continuation and restores the context in a finally block. The outcome is,
 * in order of priority, a cancellation from a job found in the context, an exception carried by
 * the state, or the state cast to a value. Throwables from the resume step and from the trailing
 * step are merged in extraCallback(Throwable, Throwable), which wraps them in a fatal exception
 * and passes it to a handler with the delegate's context.
 */
package o;

import java.util.concurrent.CancellationException;

public abstract class openAssetFile<T> extends getVerticalScrollbarTrackDrawable
{

    /**
     * Mode set at construction; run() looks up a job for cancellation only when this is 1 or 2.
     */
    public int extraCallbackWithResult;

    public openAssetFile(int i)
    {
        extraCallbackWithResult = i;
    }

    /**
     * Yields the throwable held by an isInitialStickyBroadcast state. It yields null for any other
     * state, including null, because instanceof is false for null.
     */
    public Throwable extraCallbackWithResult(Object state)
    {
        boolean isBroadcast = state instanceof isInitialStickyBroadcast;
        isInitialStickyBroadcast broadcast = null;
        if(isBroadcast)
            broadcast = (isInitialStickyBroadcast)state;
        if(broadcast != null)
            return broadcast.extraCallbackWithResult;
        else
            return null;
    }

    @Override
    public final void run()
    {
        setReadPermission.extraCallback();
        setHorizontalScrollbarTrackDrawable taskContext = onNavigationEvent;
        try
        {
            // The delegate must be a getMessageName. Any other type makes the cast throw, and the
            // outer catch reports that as a fatal exception.
            notifyRCInstances<T> delegate = onActivityResized();
            createExceptionWithGenericMessage.onActivityLayout(delegate, "");
            getMessageName dispatched = (getMessageName)delegate;
            notifyRCInstances continuation = dispatched.extraCallback;
            Object countOrElement = dispatched.ICustomTabsCallback;
            lambdagetFetchHandler0 context = continuation.getContext();
            // Installs countOrElement into the context and returns the previous value. When the
            // previous value is the sentinel setChildSurfacePackage.extraCallback, no completion
            // object is made, so the finally block always restores.
            Object oldValue = setChildSurfacePackage.ICustomTabsCallback(context, countOrElement);
            databaseList completion;
            if(oldValue != setChildSurfacePackage.extraCallback)
                completion = getSentFromUid.extraCallback(continuation, context, oldValue);
            else
                completion = null;
            try
            {
                lambdagetFetchHandler0 continuationContext = continuation.getContext();
                Object state = onMessageChannelReady();
                // A non-null exception skips the job lookup, so job stays null and the exceptional
                // branch below is taken.
                Throwable exception = extraCallbackWithResult(state);
                getPackageResourcePath job;
                if(exception == null)
                {
                    int mode = extraCallbackWithResult;
                    // The job is fetched from the continuation's context under the key
                    // getPackageResourcePath.onActivityResized. Any mode other than 1 or 2 leaves
                    // it null.
                    if(mode == 1 || mode == 2)
                        job = (getPackageResourcePath)continuationContext.get((lambdagetFetchHandler0.ICustomTabsCallback)getPackageResourcePath.onActivityResized);
                    else
                        job = null;
                } else
                {
                    job = null;
                }
                // A job whose extraCallbackWithResult() returns false wins over everything else.
                // Its cancellation is delivered even though the state holds a value.
                if(job != null && !job.extraCallbackWithResult())
                {
                    CancellationException cancellation = job.getCancellationException();
                    // The subclass hook sees the state and the cancellation before the
                    // continuation is resumed. The default does nothing.
                    onActivityResized(state, ((Throwable) (cancellation)));
                    KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
                    Throwable cause;
                    // The cancellation is passed through applyOverrideConfiguration only when
                    // setReadPermission.onActivityResized() is true and the continuation is a
                    // RemoteConfigRegistrar. Otherwise the raw cancellation is used.
                    if(setReadPermission.onActivityResized() && (continuation instanceof RemoteConfigRegistrar))
                        cause = applyOverrideConfiguration.onActivityResized(((Throwable) (cancellation)), (RemoteConfigRegistrar)continuation);
                    else
                        cause = cancellation;
                    createExceptionWithGenericMessage.ICustomTabsCallback(cause, "");
                    continuation.resumeWith(KotlinDetector.ICustomTabsCallback(new KotlinDetector.onActivityResized(cause)));
                } else
                if(exception != null)
                {
                    KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
                    createExceptionWithGenericMessage.ICustomTabsCallback(exception, "");
                    continuation.resumeWith(KotlinDetector.ICustomTabsCallback(new KotlinDetector.onActivityResized(exception)));
                } else
                {
                    KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
                    // Success path: onActivityLayout(state) supplies the value. By default it is
                    // an unchecked cast of the state itself.
                    continuation.resumeWith(KotlinDetector.ICustomTabsCallback(onActivityLayout(state)));
                }
                UserAgentPublisher useragentpublisher = UserAgentPublisher.INSTANCE;
            }
            finally
            {
                // The context is restored when there is no completion object, or when the
                // completion object's onMessageChannelReady() returns true.
                if(completion == null || completion.onMessageChannelReady())
                    setChildSurfacePackage.extraCallback(context, oldValue);
            }
        }
        catch(Throwable exception)
        {
            Object result;
            // The trailing step still runs after a failure. If it throws too, that second
            // throwable is kept and handed over with the first.
            try
            {
                KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
                result = KotlinDetector.ICustomTabsCallback(UserAgentPublisher.INSTANCE);
            }
            catch(Throwable finallyException)
            {
                KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
                createExceptionWithGenericMessage.ICustomTabsCallback(finallyException, "");
                result = KotlinDetector.ICustomTabsCallback(new KotlinDetector.onActivityResized(finallyException));
            }
            // The first argument is the resume failure. The second is whatever throwable
            // KotlinDetector.extraCallback extracts from the trailing result.
            extraCallback(exception, KotlinDetector.extraCallback(result));
            return;
        }
        Object result;
        try
        {
            KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
            openAssetFile<T> task = (openAssetFile)this;
            result = KotlinDetector.ICustomTabsCallback(UserAgentPublisher.INSTANCE);
        }
        catch(Throwable finallyException)
        {
            KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
            createExceptionWithGenericMessage.ICustomTabsCallback(finallyException, "");
            result = KotlinDetector.ICustomTabsCallback(new KotlinDetector.onActivityResized(finallyException));
        }
        // On normal completion the first argument is null. extraCallback then returns at once if
        // the trailing step also succeeded.
        extraCallback(null, KotlinDetector.extraCallback(result));
    }

    /**
     * Returns early when both throwables are null. When both are present and distinct, the second
     * is passed with the first to fetchLatestConfig.extraCallback.onActivityLayout, and the first
     * becomes the reported cause.
     */
    public final void extraCallback(Throwable exception, Throwable finallyException)
    {
        if(exception == null && finallyException == null)
            return;
        if(exception != null && finallyException != null)
        {
            createExceptionWithGenericMessage.ICustomTabsCallback(exception, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(finallyException, "");
            if(exception != finallyException)
                fetchLatestConfig.extraCallback.onActivityLayout(exception, finallyException);
        }
        if(exception != null)
            finallyException = exception;
        // The message embeds this task's toString() to identify which task failed.
        String message = (new StringBuilder("Fatal exception in coroutines machinery for ")).append(this).append(". Please read KDoc to '").append("handleFatalException").append("' method and report this incident to maintainers").toString();
        createExceptionWithGenericMessage.ICustomTabsCallback(finallyException);
        setWritePermission fatal = new setWritePermission(message, finallyException);
        // onActivityResized() is called again here to get the delegate's context for the handler.
        getCallingAttributionSource.onActivityResized(onActivityResized().getContext(), (Throwable)fatal);
    }

    /**
     * Unchecked cast with no type test. A state of the wrong type only fails where the caller uses
     * the result.
     */
    public <T> T onActivityLayout(Object state)
    {
        return (T)state;
    }

    /**
     * Supplies the continuation to resume. run() requires it to be a getMessageName.
     */
    public abstract notifyRCInstances<T> onActivityResized();

    /**
     * Hook told of a cancellation before the resume. The default is a no-op.
     */
    public void onActivityResized(Object state, Throwable cause)
    {
    }

    /**
     * Supplies the state. run() calls it once per execution, inside the context swap.
     */
    public abstract Object onMessageChannelReady();
}
