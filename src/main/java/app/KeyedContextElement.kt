package app

import kotlin.coroutines.CoroutineContext

// Context element that serves as its own key.
private object KeyedContextElement : CoroutineContext.Element, CoroutineContext.Key<KeyedContextElement> {
    /**
     * Returning itself as key lets context[KeyedContextElement] find this element.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
