/*
 * Builds the context for a new coroutine and records thread state on undispatched ones.
 * newCoroutineContext merges the scope's context with the given one through foldCopies, tags it
 * with an incrementing CoroutineId when DEBUG is set, and adds a dispatcher if none is present.
 * foldCopies uses the HasCopyableElements fold to detect copyable thread-context elements and the
 * CopyLeftoverElements fold to copy those found only in the appended context.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    // Passing true makes unmatched copyable elements get copied, since the result is always for a
    // new coroutine.
    val combined = foldCopies(coroutineContext, context, true)
    val debug = if (DEBUG) combined + CoroutineId(COROUTINE_ID.incrementAndGet()) else combined
    // A context with no interceptor would have no dispatcher, so Dispatchers.Default is added; the
    // check reads combined, not the debug-tagged context.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        debug + Dispatchers.Default else debug
}

// Combines both contexts; copyable thread-context elements are copied for a new coroutine,
// or merged when appendContext holds an element with the same key.
public fun foldCopies(
        originalContext: CoroutineContext,
        appendContext: CoroutineContext,
        isNewCoroutine: Boolean
): CoroutineContext {
    val hasElementsLeft = originalContext.fold(false, HasCopyableElements.operation)
    val hasElementsRight = appendContext.fold(false, HasCopyableElements.operation)
    // With no copyable elements on either side, a plain context sum is enough.
    if (!hasElementsLeft && !hasElementsRight) {
        return originalContext + appendContext
    }
    var leftoverContext = appendContext
    val folded = originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        if (leftoverContext[element.key] == null) {
            result + if (isNewCoroutine) element.copyForChild() else element
        } else {
            val overwritingElement = leftoverContext[element.key]!!
            // Removing the key stops the overwriting element from being added a second time from
            // the leftovers.
            leftoverContext = leftoverContext.minusKey(element.key)
            result + element.mergeForChild(overwritingElement)
        }
    }
    if (hasElementsRight) {
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext, CopyLeftoverElements.operation)
    }
    // Leftovers come last, so they replace same-key elements in folded.
    return folded + leftoverContext
}

public fun Continuation<*>.updateUndispatchedCompletion(
        context: CoroutineContext,
        oldValue: Any?
): UndispatchedCoroutine<*>? {
    return when (this) {
        is CoroutineStackFrame -> {
            if (context[UndispatchedMarker] == null) null else {
                // Walk up the caller frames to the nearest undispatched coroutine, stopping at a dispatched one
                var result: UndispatchedCoroutine<*>? = null
                var frame: CoroutineStackFrame = this
                while (frame !is DispatchedCoroutine<*>) {
                    frame = frame.callerFrame ?: break
                    if (frame is UndispatchedCoroutine<*>) {
                        result = frame
                        break
                    }
                }

                // Stores the context and old value on the coroutine that was found; the result is
                // null if the walk hit a dispatched frame or ran out of callers.
                result?.apply {
                    threadLocalIsSet = true
                    threadStateToRecover.set(Pair(context, oldValue))
                }
            }
        }
        else -> null
    }
}
