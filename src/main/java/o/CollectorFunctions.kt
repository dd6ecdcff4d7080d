package o

import kotlin.coroutines.Continuation

/**
 * A suspend reference also takes a trailing Continuation; Any? covers suspending.
 */
internal object CollectorFunctions {
    // The suspending emit seen as a plain three-argument function.
    @Suppress("UNCHECKED_CAST")
    val emitFunction: Function3<ValueCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        ValueCollector<Any?>::emit as Function3<ValueCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
