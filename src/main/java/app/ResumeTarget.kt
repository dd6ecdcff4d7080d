/*
 * Receiver of a coroutine result, paired with its coroutine context.
 */
package app

import kotlin.coroutines.CoroutineContext

interface ResumeTarget<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
