/*
 * Holds a Callback that creates OperationHelper.Operation instances from a type, start, count and
 * payload, and releases them again.
 */
package app;

final class CallbackHolder {
    final Callback callback;

    interface Callback {
        OperationHelper.Operation createOperation(int type, int start, int count, Object payload);

        void releaseOperation(OperationHelper.Operation operation);
    }

    CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
