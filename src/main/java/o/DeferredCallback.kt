/*
 * Completes a child future when invoked with a completion cause: cancellation cancels it with
 * interruption, another throwable becomes its exception, and null passes on the value read from
 * the ValueSource. Each path marks the Resolver done first.
 */
package o

import java.util.concurrent.CancellationException

internal class DeferredCallback(
    private val callback: SplitBackground.Resolver,
    private val keyBlock: ValueSource,
) : Function1<Throwable?, Unit> {
    override operator fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                callback.done = true
                val listenable: SplitBackground.Child? = callback.callback
                // The Resolver drops its future, callback and extra references only when the child
                // future accepts the outcome, and they stay set if that future had already
                // completed.
                if (listenable != null && listenable.future.cancel(true)) {
                    callback.future = null
                    callback.callback = null
                    callback.extra = null
                }
                return
            }
            callback.done = true
            val listenable: SplitBackground.Child? = callback.callback
            if (listenable != null && listenable.future.setException(cause)) {
                callback.future = null
                callback.callback = null
                callback.extra = null
            }
            return
        }
        // The value is read before done is set, so an exception from get leaves the Resolver not
        // done.
        val keyBlock1 = keyBlock.get()
        callback.done = true
        val listenable: SplitBackground.Child? = callback.callback
        if (listenable != null && listenable.future.set(keyBlock1)) {
            callback.future = null
            callback.callback = null
            callback.extra = null
        }
    }
}
