/*
 * Resumes a continuation with a task's outcome. The outcome is the task state's exception wrapped
 * as a failure, or else the task's cast value. When undispatched is true, the inner continuation
 * is resumed inside the same context swap that openAssetFile.run uses; otherwise the delegate is
 * resumed directly.
 */
package o;

public final class openFileHelper
{

    /**
     * When undispatched is true, delegate must be a getMessageName, or the cast below throws.
     */
    public static final <T> void extraCallbackWithResult(openAssetFile<? super T> task, notifyRCInstances<? super T> delegate, boolean undispatched)
    {
        Object state = task.onMessageChannelReady();
        Throwable exception = task.extraCallbackWithResult(state);
        Object value;
        if(exception != null)
        {
            KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
            createExceptionWithGenericMessage.ICustomTabsCallback(exception, "");
            value = new KotlinDetector.onActivityResized(exception);
        } else
        {
            KotlinDetector.extraCallbackWithResult companion = KotlinDetector.extraCallbackWithResult;
            value = task.onActivityLayout(state);
        }
        // The same wrapping as in openAssetFile.run. The failure object or plain value is passed
        // through KotlinDetector.ICustomTabsCallback.
        Object result = KotlinDetector.ICustomTabsCallback(value);
        if(undispatched)
        {
            createExceptionWithGenericMessage.onActivityLayout(delegate, "");
            getMessageName dispatched = (getMessageName)delegate;
            notifyRCInstances continuation = dispatched.extraCallback;
            Object countOrElement = dispatched.ICustomTabsCallback;
            lambdagetFetchHandler0 context = continuation.getContext();
            // Swaps countOrElement into the context. The sentinel return value means no completion
            // object is made, so the restore below is unconditional.
            Object oldValue = setChildSurfacePackage.ICustomTabsCallback(context, countOrElement);
            databaseList completion;
            if(oldValue != setChildSurfacePackage.extraCallback)
                completion = getSentFromUid.extraCallback(continuation, context, oldValue);
            else
                completion = null;
            try
            {
                // Resumes the inner continuation held by the getMessageName wrapper, not the
                // wrapper itself.
                dispatched.extraCallback.resumeWith(result);
                UserAgentPublisher useragentpublisher = UserAgentPublisher.INSTANCE;
            }
            catch(Throwable throwable)
            {
                // The context is restored before rethrowing, so a failing resume leaves the
                // context as it was found.
                if(completion == null || completion.onMessageChannelReady())
                    setChildSurfacePackage.extraCallback(context, oldValue);
                throw throwable;
            }
            if(completion == null || completion.onMessageChannelReady())
            {
                setChildSurfacePackage.extraCallback(context, oldValue);
                return;
            }
        } else
        {
            // Without undispatched, the delegate is resumed with no context swap.
            delegate.resumeWith(result);
        }
    }
}
