/*
 * Acts as the Main coroutine dispatcher when none could be loaded: every dispatching or scheduling
 * call throws an IllegalStateException. The exception says whether the module was absent or failed
 * to initialize, while toString still works for diagnostics.
 */
package o

import kotlin.coroutines.CoroutineContext

internal class MissingMainDispatcher(
    private val cause: Throwable?,
    private val errorHint: String?
) : MainCoroutineDispatcher(), DelayedExecutor {
    /**
     * Returns itself, so immediate dispatch fails the same way.
     */
    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(): Boolean {
        fail()
    }

    override fun limitedParallelism(parallelism: Int): ParallelDispatcher {
        fail()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) = fail()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = fail()

    /**
     * Returning Nothing lets each override type-check without producing a value.
     */
    private fun fail(): Nothing {
        if (cause == null) {
            throw IllegalStateException(
                "Module with the Main dispatcher is missing. " +
                        "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                        "and ensure it has the same version as 'kotlinx-coroutines-core'"
            )
        } else {
            // The hint follows a period only when given: hint "X" yields "...initialize. X".
            val hintMessage = if (errorHint == null) "" else ". $errorHint"
            throw IllegalStateException(
                "Module with the Main dispatcher had failed to initialize$hintMessage", cause
            )
        }
    }

    /**
     * Gives "Dispatchers.Main[missing]" with no cause, else appends ", cause=" and the cause.
     */
    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}
