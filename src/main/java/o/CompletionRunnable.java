/*
 * A completion task that holds a callback and a finishing runnable; when run, it passes them,
 * together with onCancel, to ParseError.access$1100.
 */
package o;

public final class CompletionRunnable implements CompletionHandlers.Completable
{
    // the first runnable passed to the constructor is not kept
    public final Runnable onCancel = null;
    public final Callback onComplete;
    public final Runnable onFinish;
    
    public CompletionRunnable(final Runnable onCancel, final Callback onComplete, final Runnable onFinish) {
        this.onComplete = onComplete;
        this.onFinish = onFinish;
    }
    
    @Override
    public final void run() {
        ParseError.access$1100(this.onCancel, this.onComplete, this.onFinish);
    }
}
