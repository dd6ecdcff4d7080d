/*
 * Coroutine context element, found through its companion Key, that wraps continuations and later
 * receives them for release.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface ContinuationWrapper : CoroutineContext.Element {
    fun releaseContinuation(continuation: Continuation<*>)

    fun <T> wrapContinuation(continuation: Continuation<in T>): Continuation<T>

    companion object Key : CoroutineContext.Key<ContinuationWrapper>
}
