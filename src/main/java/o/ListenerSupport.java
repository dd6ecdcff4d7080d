/*
 * Connects a CallbackFuture to a ResultCallback. addCallback registers a Runnable on the given
 * executor, and when it runs it inspects the finished future and calls exactly one of onFailure or
 * onSuccess.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ListenerSupport extends ListenerSupportBase {

    public static <V> void addCallback(CallbackFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
        future.addListener(new ListenerCallback(future, callback), executor);
    }

    static final class ListenerCallback<V> implements Runnable {
        private Future<V> future;
        private ResultCallback<? super V> listener;

        ListenerCallback(Future<V> future, ResultCallback<? super V> callback) {
            this.future = future;
            this.listener = callback;
        }

        @Override
        public final void run() {
            Object value;
            Throwable failure;
            Future<V> future = this.future;
            // Fast path: a FailureSource future can hand over its failure directly, which skips
            // reading the value and unwrapping exceptions.
            if ((future instanceof FailureSource) && (failure = FailureAccess.tryGetFailure((FailureSource) future)) != null) {
                this.listener.onFailure(failure);
                return;
            }
            try {
                Future<V> doneFuture = this.future;
                // The listener should only run after completion. If the future is still pending,
                // the IllegalStateException thrown here is caught below and passed to onFailure.
                if (!doneFuture.isDone()) {
                    throw new IllegalStateException(Formatting.lenientFormat("Future was expected to be done: %s", new Object[]{doneFuture}));
                }
                value = FutureValues.getDone(doneFuture);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the callback sees the task's own
                // exception.
                this.listener.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                this.listener.onFailure(e2);
                return;
            }
            // onSuccess is called outside the try, so an exception it throws reaches the executor
            // and is not turned into an onFailure call.
            this.listener.onSuccess((V) value);
        }

        // Describes this callback as its class name followed by the listener as an unnamed value.
        @Override
        public final String toString() {
            DebugStrings.Builder builder = new DebugStrings.Builder(getClass().getSimpleName(), (byte) 0);
            ResultCallback<? super V> callback = this.listener;
            DebugStrings.Builder.Entry entry = new DebugStrings.Builder.Entry((byte) 0);
            builder.tail.next = entry;
            builder.tail = entry;
            entry.value = callback;
            return builder.toString();
        }
    }
}
