/*
 * Holds shared state marker objects, two EmptyState instances that differ only in their flag, and
 * a pair of helpers that box and unbox IncompleteState values. unwrap reverses wrap, so an
 * IncompleteState passed through both comes back as the same object. Getters hand out the shared
 * instances.
 */
package o;

public final class CompletionStates {
    public static final StateSymbol COMPLETING_WAITING_CHILDREN = new StateSymbol("COMPLETING_WAITING_CHILDREN");
    private static final StateSymbol COMPLETING_ALREADY = new StateSymbol("COMPLETING_ALREADY");
    private static final StateSymbol COMPLETING_RETRY = new StateSymbol("COMPLETING_RETRY");
    private static final StateSymbol TOO_LATE_TO_CANCEL = new StateSymbol("TOO_LATE_TO_CANCEL");
    private static final StateSymbol SEALED = new StateSymbol("SEALED");
    private static final EmptyState NO_RESULT = new EmptyState(false);
    private static final EmptyState WITH_RESULT = new EmptyState(true);
    public static final StateSymbol getCompletingRetry() {
        return CompletionStates.COMPLETING_RETRY;
    }
    public static final StateSymbol getSealed() {
        return CompletionStates.SEALED;
    }
    public static final EmptyState getNoResult() {
        return CompletionStates.NO_RESULT;
    }
    public static final StateSymbol getCompletingAlready() {
        return CompletionStates.COMPLETING_ALREADY;
    }
    public static final EmptyState getWithResult() {
        return CompletionStates.WITH_RESULT;
    }
    public static final StateSymbol getTooLateToCancel() {
        return CompletionStates.TOO_LATE_TO_CANCEL;
    }
    public static final Object wrap(Object state) {
        Object result;
        if (state instanceof IncompleteState) {
            // Only IncompleteState values get boxed; any other value, null included, passes
            // through unchanged.
            result = new IncompleteStateBox((IncompleteState) state);
        } else {
            result = state;
        }
        return result;
    }
    public static final Object unwrap(Object value) {
        IncompleteStateBox wrapper = (value instanceof IncompleteStateBox) ? (IncompleteStateBox) value : null;
        if (wrapper != null) {
            IncompleteState inner = wrapper.state;
            // A box whose state is null is returned as the box itself, not as null.
            if (inner != null) {
                value = inner;
            }
        }
        return value;
    }
}
