/*
 * A coroutine that builds its block's start continuation once, with itself as the completion, but
 * starts it only in onStart by intercepting it and resuming it with UnitValue. Creating the
 * continuation in the constructor leaves onStart with nothing to do but resume it.
 */
package o;

final class ResumingSubscriber<T> extends CoroutineBase<T> {

    private final Resumable<UnitValue> continuation;

    public ResumingSubscriber(ExecutionContext context, TwoArgFunction<? super CoroutineScopeHandle, ? super Resumable<? super T>, ? extends Object> block) {
        super(context, false);
        continuation = ContinuationFactory.createUnintercepted(block, this, (Resumable) this);
    }

    // Starts the block with this object as its completion.
    @Override
    protected final void onStart() {
        Resumable<UnitValue> startContinuation = continuation;
        Resumable<T> completion = (Resumable) this;
        try {
            Resumable intercepted = ContinuationFactory.intercepted(startContinuation);
            ResultBox.Companion resultCompanion = ResultBox.Companion;
            DispatchedResume.resumeCancellable(intercepted, ResultBox.of(UnitValue.INSTANCE));
        } catch (Throwable e) {
            ResultBox.Companion failureCompanion = ResultBox.Companion;
            // If starting throws, the error is reported, this coroutine is completed with a
            // failure, and the exception is still rethrown to the caller.
            ErrorHandling.handle(e, "");
            completion.resumeWith(ResultBox.of(new ResultBox.Failure(e)));
            throw e;
        }
    }
}
