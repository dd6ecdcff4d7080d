/*
 * Holds one event-logging call so it can run later as a Runnable. run passes the stored origin,
 * name, timestamp, params, the validated, persistent and silent flags, and the user id unchanged
 * to EventLogger.logEventImpl.
 */
package app;

import android.os.Bundle;

final class LogEventTask implements Runnable {
    private final String origin;
    private final boolean persistent;
    private final Bundle params;
    private final String name;
    private final boolean validated;

    private final boolean silent;

    private final String userId;

    private final long timestamp;
    private final EventLogger logger;

    /**
     * After the logger, the parameters follow logEventImpl's argument order, so keep the two
     * aligned when adding a field.
     */
    LogEventTask(EventLogger logger, String origin, String name, long timestamp, Bundle params, boolean validated, boolean persistent, boolean silent, String userId) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.validated = validated;
        this.persistent = persistent;
        this.silent = silent;
        this.userId = userId;
        this.logger = logger;
    }

    @Override
    public final void run() {
        this.logger.logEventImpl(this.origin, this.name, this.timestamp, this.params, this.validated, this.persistent, this.silent, this.userId);
    }
}
