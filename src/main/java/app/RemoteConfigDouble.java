/*
 * Await, clear and emit operations; await and emit take a continuation.
 */
package app;

public interface RemoteConfigDouble {

    Object await(Resumable<? super VoidResult> resumable);

    void clear();

    Object emit(EmittedValue value, Resumable<? super VoidResult> resumable);
}
