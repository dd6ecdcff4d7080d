/*
 * Forwards messages and throwables to the settable logger and drops them while it is null.
 */
package app

object LogDispatcher {
    @JvmStatic
    var logger: TransportLogger? = null

    @JvmStatic
    fun log(msg: String) {
        logger?.log(msg)
    }

    @JvmStatic
    fun logThrowable(t: Throwable) {
        logger?.logError(t)
    }
}
