/*
 * Declares a callback contract for observed events, session events and events tied to an
 * EventSource, plus a shared observer that ignores all three.
 */
package app;

public interface EventObserver {
    void onEventFrom(ObservedEvent event, EventSource source);

    void onSessionEvent(SessionEvent event);

    void onEvent(ObservedEvent event);

    public static final class NoOpObserver implements EventObserver {
        /**
         * Single shared instance; the private constructor keeps it the only one.
         */
        public static final NoOpObserver INSTANCE = new NoOpObserver();

        private NoOpObserver() {
        }

        @Override // app.EventObserver
        public final void onSessionEvent(SessionEvent event) {
            // Each override only rejects a null argument and otherwise does nothing with the
            // event.
            NullChecks.checkParameterNotNull(event, "");
        }

        @Override // app.EventObserver
        public final void onEvent(ObservedEvent event) {
            NullChecks.checkParameterNotNull(event, "");
        }

        @Override // app.EventObserver
        public final void onEventFrom(ObservedEvent event, EventSource source) {
            NullChecks.checkParameterNotNull(event, "");
            NullChecks.checkParameterNotNull(source, "");
        }
    }
}
