/*
 * Installs a process-wide uncaught-exception handler on construction. On a crash it sends an
 * APP_CRASH event to the optional listener, waits half a second, then passes the crash to the
 * handler that was the default before.
 */
package app

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class CrashHandler {
    var eventListener: ((Event) -> Unit)? = null
    private val previousHandler: Thread.UncaughtExceptionHandler?
    private val crashHandler: Thread.UncaughtExceptionHandler

    init {
        // Captured before replacement so crashes still reach the earlier handler; reading it
        // afterwards would return this handler and recurse.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        crashHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
            // Report the crash, wait briefly, then hand over to the previously installed handler
            runBlocking {
                val lambda = eventListener
                if (lambda != null) {
                    val event = Event()
                    val name = SystemEvent.APP_CRASH
                    event.properties.put("systemEvent", name)
                    lambda.invoke(event)
                }
                // Blocks the crashing thread so the listener has time to act before the process
                // goes down.
                delay(500L)
            }
            previousHandler?.uncaughtException(thread, throwable)
        }
        try {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        } catch (e: SecurityException) {
            Logger.error("Exception handler failed to start.")
        }
    }
}
