/*
 * Provides a coroutine context element with a single key: fold applies the operation once to
 * itself, get returns itself only for a matching key, and minusKey with that key leaves an empty
 * context.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class MetadataClient(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return if (this.key == key) this as E else null
    }
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this
}
