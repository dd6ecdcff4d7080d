/*
 * Runs a session's listener sequence. onStart comes first, then onEmpty when the data's details
 * hold no result, otherwise onComplete, each given the same data.
 */
package app;

final class SessionTask implements Runnable {
    private final SessionData data;
    private final SessionHost host;
    SessionTask(SessionHost host, SessionData data) {
        this.data = data;
        this.host = host;
    }
    @Override // java.lang.Runnable
    public final void run() {
        SessionHost.listenerOf(this.host).onStart();
        // A null result, not an empty one, is what selects onEmpty.
        if (this.data.details.getResult() == null) {
            SessionHost.listenerOf(this.host).onEmpty(this.data);
        } else {
            SessionHost.listenerOf(this.host).onComplete(this.data);
        }
    }
}
