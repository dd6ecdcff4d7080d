/*
 * Defines the logging sink contract and a static, settable slot for the one shared instance, which
 * is null until set.
 */
package o

/** Where app messages and errors are logged. */
interface LogWriter {
    fun logMessage(message: String)

    fun logError(error: Throwable)
}

/** The app-wide LogWriter; SecureActivity installs its sink when none is set. */
object LoggerHolder {
    @JvmStatic
    var logger: LogWriter? = null
}
