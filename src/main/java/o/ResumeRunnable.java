/*
 * Runnable that, when run, resumes the stored handle on the given TaskDispatcher with
 * UserAgentPublisher.INSTANCE as its value.
 */
package o;

final class ResumeRunnable implements Runnable {
    private final TaskDispatcher receiver;

    @Override
    public void run() {
        callback.resumeOn(receiver, UserAgentPublisher.INSTANCE);
    }

    private final ResumableHandle<UserAgentPublisher> callback;

    public ResumeRunnable(TaskDispatcher receiver, ResumableHandle<? super UserAgentPublisher> callback) {
        this.receiver = receiver;
        this.callback = (ResumableHandle<UserAgentPublisher>) callback;
    }
}
