package o;

/**
 * Forwards messages and errors to AppLog. Installed only when no logger is set.
 */
public final class SecureActivity$LogSink implements LogWriter {
    SecureActivity$LogSink() {
    }

    @Override
    public final void logMessage(String message) {
        AppLog.message(message);
    }

    @Override
    public final void logError(Throwable error) {
        AppLog.exception(error);
    }
}
