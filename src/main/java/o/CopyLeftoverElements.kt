package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

// Fold operation that adds each element, copying copyable thread-context elements for the child
internal object CopyLeftoverElements {
    @JvmField
    val operation = { context: CoroutineContext, element: Element -> appendCopy(context, element) }

    /**
     * A non-copyable element is added unchanged and replaces any element that already has its key.
     */
    fun appendCopy(context: CoroutineContext, element: Element): CoroutineContext {
        return if (element is CopyableThreadContextElement<*>) {
            context + element.copyForChild()
        } else {
            context + element
        }
    }
}
