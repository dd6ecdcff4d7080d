/*
 * Runnable that delivers one stored ApiResponse to a ResponseCallback. When run, it checks whether
 * the wrapped call's delegate has been canceled. If so, the callback gets onFailure with an
 * IOException "Canceled"; otherwise it gets onResponse.
 */
package app;

import java.io.IOException;

/**
 * Hands a response to its callback, or reports a failure if the call was canceled in the meantime.
 */
public final class ResponseDeliveryTask implements Runnable {
    private ResponseCallback callback;
    private ApiResponse response;
    private CallbackExecutorCall$enqueue$3 callbackWrapper;

    public ResponseDeliveryTask(CallbackExecutorCall$enqueue$3 callbackWrapper, ResponseCallback callback, ApiResponse response) {
        this.callbackWrapper = callbackWrapper;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        CallbackExecutorCall$enqueue$3 callbackWrapper = this.callbackWrapper;
        ResponseCallback callback = this.callback;
        ApiResponse response = this.response;
        // Cancellation is checked when the task runs, not when it is built, so a cancel between
        // scheduling and execution turns delivery into a failure. Both branches hand the callback
        // the outer call this$0, not the delegate.
        if (callbackWrapper.this$0.delegate.isCanceled()) {
            callback.onFailure(callbackWrapper.this$0, new IOException("Canceled"));
        } else {
            callback.onResponse(callbackWrapper.this$0, response);
        }
    }
}
