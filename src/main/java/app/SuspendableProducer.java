/*
 * Abstract producer that emits one value, or every value from an iterator, suspending through a
 * continuation.
 */
package app;

import java.util.Iterator;

public abstract class SuspendableProducer<T> {
    public abstract Object emit(T value, SuspendContinuation<? super UnitValue> continuation);

    public abstract Object emitAll(Iterator<? extends T> it, SuspendContinuation<? super UnitValue> continuation);
}
