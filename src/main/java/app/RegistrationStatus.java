/*
 * Singleton holding an optional monitor in an atomic reference that starts empty. DEFAULT is a
 * fallback monitor whose createLogger returns the no-op logger.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class RegistrationStatus {
    public final AtomicReference<Monitor> monitor = new AtomicReference<>();
    private static final RegistrationStatus instance = new RegistrationStatus();
    public static final DefaultHolder DEFAULT = new DefaultHolder((byte) 0);

    public static RegistrationStatus getInstance() {
        return instance;
    }

    static final class DefaultHolder implements Monitor {
        private DefaultHolder() {
        }

        /**
         * The byte parameter only selects this constructor, which delegates to the private one.
         */
        DefaultHolder(byte b) {
            this();
        }

        @Override
        public final Monitor.Logger createLogger() {
            return NoOpLogging.LOGGER;
        }
    }
}
