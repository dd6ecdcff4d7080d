/*
 * Returns a CancellableContinuation for a continuation. If the continuation is a
 * DispatchedContinuation, the method first tries to reuse the instance cached in its claim slot.
 * The slot is taken over with the REUSABLE_CLAIMED marker. A cached instance is reused only after
 * its decision and state are reset. If it already completed with a resume token, it is detached
 * and a fresh continuation with mode 2 is built instead. Continuations of any other type always
 * get a new instance with mode 1.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationResultHelper {
    public static final <T> CancellableContinuation<T> getOrCreateContinuation(Continuation<? super T> instances) {
        Object obj2 = null;
        CancellableContinuation continuation;
        if (!(instances instanceof DispatchedContinuation)) {
            // No reusable slot exists here, so a fresh continuation in mode 1 is returned
            // directly.
            return new CancellableContinuation<>(instances, 1);
        }
        DispatchedContinuation name = (DispatchedContinuation) instances;
        // Spins until the reusable slot is claimed or a cached continuation is taken out of it
        claim:
        while (true) {
            Object obj = DispatchedContinuation.claimUpdater.get(name);
            if (obj == null) {
                // An empty slot is marked claimed with a plain set, not a CAS. Control falls
                // through to build a fresh continuation with mode 2.
                DispatchedContinuation.claimUpdater.set(name, ContinuationSymbols.REUSABLE_CLAIMED);
                continuation = null;
                break;
            }
            if (obj instanceof CancellableContinuation) {
                AtomicReferenceFieldUpdater updater2 = DispatchedContinuation.claimUpdater;
                do {
                    if (updater2.compareAndSet(name, obj, ContinuationSymbols.REUSABLE_CLAIMED)) {
                        continuation = (CancellableContinuation) obj;
                        break claim;
                    }
                } while (updater2.get(name) == obj);
                continue;
            }
            // A claimed marker or a Throwable leaves the loop spinning until the slot changes. Any
            // other value is reported as an inconsistent state.
            if (obj != ContinuationSymbols.REUSABLE_CLAIMED && !(obj instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + obj).toString());
            }
        }
        if (continuation != null) {
            DebugChecks.assertionsEnabled();
            DebugChecks.assertionsEnabled();
            AtomicReferenceFieldUpdater updater3 = CancellableContinuation.stateUpdater;
            Object obj3 = updater3.get(continuation);
            DebugChecks.assertionsEnabled();
            // A completed state that carries a resume token cannot be reset, so the cached
            // instance is detached and the method falls through to a new one.
            if ((obj3 instanceof CompletedContinuation) && ((CompletedContinuation) obj3).resumeToken != null) {
                continuation.detach();
            } else {
                // Decision and state are put back to their initial values so the reused instance
                // behaves like a new one.
                CancellableContinuation.decisionUpdater.set(continuation, 536870911);
                updater3.set(continuation, ActiveState.INSTANCE);
                obj2 = continuation;
            }
            if (obj2 != null) {
                return (CancellableContinuation<T>) obj2;
            }
        }
        // This is reached when the slot was empty or the cached continuation was detached.
        return new CancellableContinuation<>(instances, 2);
    }
}
