/*
 * Completion handler that resumes a waiting continuation from the job's final state. When the job
 * completes, it reads the job state and resumes with a failure if the job ended exceptionally,
 * otherwise with the unboxed state value.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class ResumeOnCancel<T> extends CompletionNode {
    private final CancellableHandle<T> continuation;

    public ResumeOnCancel(CancellableHandle<? super T> continuation) {
        this.continuation = (CancellableHandle<T>) continuation;
    }

    @Override
    public void onCompletion(Throwable throwable) {
        // job is the field inherited from CompletionNode; its state is read atomically through
        // JobImpl.stateUpdater.
        JobImpl job = this.job;
        AtomicReferenceFieldUpdater updater = JobImpl.stateUpdater;
        // Loops until the state is not a PendingOperation; each pass may see a newer state.
        for (;;) {
            Object state = updater.get(job);
            if (!(state instanceof PendingOperation)) {
                DebugChecks.onStateRead();
                if (state instanceof ExceptionalCompletion) {
                    ContinuationHandle<T> target = (ContinuationHandle) continuation;
                    KotlinDetector.Companion companion = KotlinDetector.Companion;
                    Throwable cause = ((ExceptionalCompletion) state).cause;
                    target.resumeWith(KotlinDetector.create(new KotlinDetector.Failure(cause)));
                    return;
                }
                ContinuationHandle<T> target = (ContinuationHandle) continuation;
                KotlinDetector.Companion companion = KotlinDetector.Companion;
                // States that are not exceptional are unboxed by StateBoxes before being passed on
                // as the success value.
                target.resumeWith(KotlinDetector.create(StateBoxes.unbox(state)));
                return;
            }
            // A pending operation is completed first, then the state is read again
            ((PendingOperation) state).perform(job);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return UserAgentPublisher.INSTANCE;
    }
}
