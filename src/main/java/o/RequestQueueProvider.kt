/*
 * Supplies a RequestQueue by passing the application context and the RequestQueue class to castTo.
 */
package o

import com.android.volley.RequestQueue

internal object RequestQueueProvider : () -> RequestQueue {
    override fun invoke(): RequestQueue {
        val appContext = AppContextHolder.appContext()

        return castTo(appContext, RequestQueue::class.java) as RequestQueue
    }
}
