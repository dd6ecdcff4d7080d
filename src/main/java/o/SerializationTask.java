/*
 * Runs one fixed sequence against the stream's writer for a session: flush the writer and its
 * pending part, open it, mark the session's data, write the session, then commit it.
 */
package o;

final class SerializationTask implements Runnable {
    private final SessionState session;
    private final SessionStream stream;

    SerializationTask(SessionStream sessionStream, SessionState sessionState) {
        this.session = sessionState;
        this.stream = sessionStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionStream.getWriter(this.stream).flush();
        SessionWriter writer = SessionStream.getWriter(this.stream);
        SessionState session = this.session;
        writer.pending().flush();
        writer.open();
        SessionMarker.mark(session.data);
        writer.writeSession(session);
        writer.commit(session);
    }
}
