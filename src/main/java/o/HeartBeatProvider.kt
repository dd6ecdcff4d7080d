/*
 * Wraps a builder's count and per-Uri heart beat calls as controllers over asynchronous work.
 * create returns null when no RequestQueueBuilder can be obtained from the context. Otherwise Impl
 * runs each builder call in a scope from dispatcherProvider and converts the deferred result with
 * toController.
 */
package o

import android.content.Context
import android.net.Uri

abstract class HeartBeatProvider {
    abstract fun getCount(): HeartBeatController<Int>

    abstract fun getHeartBeat(context: Uri): HeartBeatController<Unit>

    companion object {
        @JvmStatic
        fun create(context: Context): HeartBeatProvider? {
            return RequestQueueBuilder.fromContext(context)?.let { Impl(it) }
        }
    }

    internal class Impl(private val builder: RequestQueueBuilder) : HeartBeatProvider() {
        override fun getCount(): HeartBeatController<Int> {
            return asyncIn(dispatcherProvider().scopeOf()) { builder.count() }.toController()
        }

        override fun getHeartBeat(context: Uri): HeartBeatController<Unit> {
            return asyncIn(dispatcherProvider().scopeOf()) { builder.fetchHeartBeat(context) }.toController()
        }
    }
}
