package o

import kotlin.coroutines.CoroutineContext.Element

// Fold operation telling whether a context holds any copyable thread-context element
object HasCopyableElements {
    /**
     * Once the result is true, later elements are no longer tested.
     */
    @JvmField
    val operation: (Boolean, Element) -> Boolean = { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
}
