/*
 * Executor decorator that wraps every submitted task before handing it to the delegate. Any
 * Exception a task throws is caught and reported through Logging.logError with the string
 * "Executor", instead of reaching the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

final class ExceptionSafeExecutor implements Executor {
    private final Executor delegate;

    static final class ExceptionSafeRunnable implements Runnable {
        private final Runnable runnable;

        ExceptionSafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Exception unused) {
                Logging.logError("Executor");
            }
        }
    }

    ExceptionSafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new ExceptionSafeRunnable(runnable));
    }
}
