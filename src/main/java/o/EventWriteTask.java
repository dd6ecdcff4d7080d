/*
 * Captures one event's session id, name, payload and microsecond timestamp so that a later run,
 * for example on an executor, passes them to an EventSink write.
 */
package o;

final class EventWriteTask implements Runnable {
    private final String name;
    private final Object payload;
    private final String sessionId;
    private final long timestampMicros;
    private final EventSink encoder;

    EventWriteTask(EventSink encoder, String sessionId, String name, Object payload, long timestampMicros) {
        this.sessionId = sessionId;
        this.name = name;
        this.payload = payload;
        this.timestampMicros = timestampMicros;
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        // Forwards the captured values unchanged, so each call to run writes the event again.
        encoder.write(sessionId, name, payload, timestampMicros);
    }
}
