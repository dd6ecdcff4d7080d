/*
 * Wraps a continuation with a dispatcher, so that resuming it either hands the task to that
 * dispatcher or runs it inline on the current thread's event loop. Each resume stores its
 * converted state in _state with resume mode 0 before any dispatch or queueing, and takeState
 * later reads that slot and resets it. A separate volatile field, changed only through the
 * companion updater, holds the reusable-claimed marker, a continuation or a Throwable.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@Suppress("PrivatePropertyName")
internal class DispatchedContinuation<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(-1 /* resume mode not chosen yet */), CoroutineStackFrame, Continuation<T> by continuation {
    /**
     * Holds the result state from resumeWith until takeState reads it; the undefined symbol marks
     * the slot as empty.
     */
    @JvmField
    @Suppress("PropertyName")
    public var _state: Any? = ContinuationSymbols.undefined()

    override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Returns the pending state and puts the undefined symbol back, so the same state cannot be
     * taken twice.
     */
    override fun takeState(): Any? {
        val state = _state
        CoroutineDebug.assertionsEnabled() // debug hook, result unused
        _state = ContinuationSymbols.undefined()
        return state
    }

    /**
     * The task runs this object itself as its delegate continuation.
     */
    override val delegate: Continuation<T>
        get() = this

    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    // precomputed for the thread context update in resumeWith
    @JvmField
    val countOrElement = ThreadContextKt.threadContextElements(context)

    /**
     * If the field holds the claimed marker, the given continuation is swapped in and null is
     * returned. Otherwise the field must hold a Throwable, which is cleared to null and returned.
     * Any other value fails through error with an IllegalStateException.
     */
    fun tryReleaseClaimedContinuation(continuation: CancellableContinuation<*>): Throwable? {
        var state: Any?
        while (true) { // lock-free loop on _reusableCancellableContinuation
            state = DISPATCHED_CONTINUATION_REUSABLE.get(this)
            if (state !== ContinuationSymbols.reusableClaimed) {
                break
            }
            // Retries the swap only while the marker is still there; if another thread replaced
            // it, the outer loop reads the field again.
            do {
                if (DISPATCHED_CONTINUATION_REUSABLE.compareAndSet(this, ContinuationSymbols.reusableClaimed, continuation)) {
                    return null
                }
            } while (DISPATCHED_CONTINUATION_REUSABLE.get(this) === ContinuationSymbols.reusableClaimed)
        }
        if (state !is Throwable) {
            error("Inconsistent state $state")
        }
        // Clears the stored Throwable; if another thread changed the field first, the loop ends
        // and an IllegalArgumentException is thrown.
        do {
            if (DISPATCHED_CONTINUATION_REUSABLE.compareAndSet(this, state, null)) {
                return state
            }
        } while (DISPATCHED_CONTINUATION_REUSABLE.get(this) === state)
        throw IllegalArgumentException("Failed requirement.")
    }

    /**
     * Converts the result to state once. When extraCallbackWithResult returns true, this task goes
     * to the dispatcher; otherwise the resume runs inline on this thread.
     */
    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val state = result.toState(null)
        if (dispatcher.extraCallbackWithResult()) {
            // State and mode are set before dispatch so that they are already in place when the
            // task is handed over.
            _state = state
            resumeMode = 0 // atomic
            dispatcher.dispatch(context, this)
        } else {
            CoroutineDebug.assertionsEnabled()
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // the upper 32 bits of useCount count the unconfined uses
            if (eventLoop.useCount >= 4294967296L) {
                // an unconfined loop is already running: queue this task for it
                _state = state
                resumeMode = 0
                val queue = eventLoop.unconfinedQueue
                    ?: TaskQueue<DispatchedTask<*>>().also { eventLoop.unconfinedQueue = it }
                queue.addLast(this)
            } else {
                // Marks an unconfined use in the upper half of the count: from 0 it becomes
                // 4294967296, so a nested resume on this thread passes the check above and is
                // queued instead of recursing.
                eventLoop.useCount += 4294967296L
                try {
                    val context = this.context
                    // Installs the precomputed thread context elements for the resume and restores
                    // the old value even if the resume throws.
                    val oldValue = ThreadContextKt.updateThreadContext(context, countOrElement)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        ThreadContextKt.restoreThreadContext(context, oldValue)
                    }
                    // run the tasks queued by nested unconfined resumes
                    while (true) {
                        // Drains the tasks queued by nested resumes and stops when the queue is
                        // missing or empty.
                        val queue = eventLoop.unconfinedQueue ?: break
                        val task = queue.removeFirstOrNull() ?: break
                        task.run()
                    }
                } catch (e: Throwable) {
                    // Any throwable from the resume or from a drained task goes to
                    // handleFatalException with a null second argument.
                    handleFatalException(e, null)
                } finally {
                    // Undoes the increment made above on every exit path.
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

    /**
     * Only a taken state that is a CancellableState gets the cancellation callback; any other
     * state is ignored.
     */
    override fun cancelCompletedResult(takenState: Any?, cause: Throwable) {
        if (takenState is CancellableState) {
            takenState.onCancellation(cause)
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    companion object {
        @JvmField
        val DISPATCHED_CONTINUATION_REUSABLE = AtomicReferenceFieldUpdater.newUpdater<DispatchedContinuation<*>, Any>(
            DispatchedContinuation::class.java, Any::class.java, "_reusableCancellableContinuation")
    }
}
