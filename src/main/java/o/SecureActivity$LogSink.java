package o;

import diagnostics.CrashlyticsLogger;

/**
 * Forwards messages and errors to CrashlyticsLogger. Installed only when no logger is set.
 */
public final class SecureActivity$LogSink implements LogWriter {
    SecureActivity$LogSink() {
    }

    @Override
    public final void logMessage(String message) {
        CrashlyticsLogger.log(message);
    }

    @Override
    public final void logError(Throwable error) {
        CrashlyticsLogger.recordCrash(error);
    }
}
