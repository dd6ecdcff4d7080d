/*
 * Runs callables away from the calling thread. runWithTimeout blocks up to a millisecond limit for
 * a result. CallbackRunnable calls its callable and posts the result to a Handler.
 * PriorityThreadFactory makes named threads that set their Android thread priority when they
 * start. Checked exceptions from runWithTimeout reach callers through sneakyThrow without being
 * declared.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class Timeouts {
    static <T> T runWithTimeout(ExecutorService executorService, Callable<T> callable, int i) {
        try {
            Future submit = executorService.submit(callable);
            try {
                // Blocks for at most i milliseconds; for example, i = 500 waits up to half a
                // second for the callable.
                return (T) submit.get((long) i, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                // An exception thrown inside the callable arrives wrapped in a RuntimeException
                // whose cause is the original ExecutionException.
                throw new RuntimeException(e);
            } catch (InterruptedException e2) {
                throw e2;
            } catch (TimeoutException e3) {
                // A timeout is reported as an InterruptedException with the message "timeout", so
                // callers catching InterruptedException see both real interrupts and timeouts.
                throw new InterruptedException("timeout");
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler's
            // need for a return path.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked at runtime, which lets a checked Throwable leave a method
        // that declares only the inferred E.
        throw (E) thrown;
    }

    static final class CallbackRunnable<T> implements Runnable {
        private ResultCallback<T> callback;
        private Callable<T> callable;
        private Handler handler;
        CallbackRunnable(Handler handler, Callable<T> callable, ResultCallback<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }
        @Override
        public final void run() {
            T obj;
            // Any exception from the callable is dropped and null is delivered instead, so the
            // callback cannot tell failure from a null result.
            try {
                obj = this.callable.call();
            } catch (Exception e) {
                obj = null;
            }
            // Captured in final locals so the posted Runnable can use them after run() returns.
            final ResultCallback<T> resultCallback = this.callback;
            final T obj2 = obj;
            // The callback runs on the Handler's thread, not on the thread that ran the callable.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    resultCallback.onResult(obj2);
                }
            });
        }
    }
    static final class PriorityThreadFactory implements ThreadFactory {
        private String name;
        private int priority;
        PriorityThreadFactory(String str, int i) {
            this.name = str;
            this.priority = 10;
        }
        @Override
        public final Thread newThread(Runnable runnable) {
            // Each thread is named with the factory's name and given the factory's priority.
            return new PriorityThread(runnable, this.name, this.priority);
        }
        static final class PriorityThread extends Thread {
            private final int priority;
            PriorityThread(Runnable runnable, String str, int i) {
                super(runnable, str);
                this.priority = i;
            }
            @Override
            public final void run() {
                // The one-argument setThreadPriority applies to the calling thread, so it must run
                // here inside the new thread and before super.run() so the runnable runs at that
                // priority.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }
    }
}
