/*
 * Runnable that, when run, gets the recorder's store, prepares it and then writes the captured
 * session record to it, always in that order.
 */
package o;

final class EventWriteRunnable implements Runnable {
    private final SessionRecord session;
    private final SessionRecorder recorder;

    EventWriteRunnable(SessionRecorder recorder, SessionRecord session) {
        this.session = session;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        SessionRecorder.store(this.recorder).prepare();
        SessionRecorder.store(this.recorder).write(this.session);
    }
}
