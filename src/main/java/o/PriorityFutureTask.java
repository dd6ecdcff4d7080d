/*
 * A FutureTask that can be ordered: high-priority tasks sort before the others, and ties are
 * broken by a sequence number taken from TaskScheduler's shared counter at construction, so
 * earlier-built tasks sort first. Failures are logged under the task name through the owner's
 * diagnostics. A FatalTaskError is also passed to the default uncaught exception handler before
 * the future records it.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {
    private final TaskScheduler owner;
    final boolean highPriority;
    private final long sequenceNumber;
    private final String name;

    // High-priority tasks come first, then tasks are ordered by submission sequence.
    @Override
    public final int compareTo(Object o1) {
        PriorityFutureTask<?> priorityFutureTask = (PriorityFutureTask) o1;
        if (this.highPriority != priorityFutureTask.highPriority) {
            return this.highPriority ? -1 : 1;
        }
        if (this.sequenceNumber < priorityFutureTask.sequenceNumber) {
            return -1;
        }
        if (this.sequenceNumber > priorityFutureTask.sequenceNumber) {
            return 1;
        }
        // Equal numbers arise when a task is compared with itself or when the shared counter
        // repeats a value; the tie is logged as a warning and reported as equal.
        owner.getDiagnostics().getWarningLogger().log("Two tasks share the same index. index", this.sequenceNumber);
        return 0;
    }

    PriorityFutureTask(TaskScheduler nested, Runnable runnable, boolean highPriority, String name) {
        // The null result means get() returns null when the wrapped runnable completes normally.
        super(TaskWrapper.getInstance().callable(runnable), null);
        owner = nested;
        ArgumentChecks.check(name);
        sequenceNumber = TaskScheduler.sequenceCounter().getAndIncrement();
        this.name = name;
        this.highPriority = highPriority;
        // getAndIncrement hands out Long.MAX_VALUE once before wrapping to Long.MIN_VALUE; only
        // that value triggers the error, and the task is still built.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            nested.getDiagnostics().getLogger().error("Tasks index overflow");
        }
    }

    PriorityFutureTask(TaskScheduler nested, Callable callable, boolean highPriority, String name) {
        super(TaskWrapper.getInstance().wrap(callable));
        owner = nested;
        ArgumentChecks.check(name);
        sequenceNumber = TaskScheduler.sequenceCounter().getAndIncrement();
        this.name = name;
        this.highPriority = highPriority;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            nested.getDiagnostics().getLogger().error("Tasks index overflow");
        }
    }

    @Override
    protected final void setException(Throwable throwable) {
        // Every failure is logged with the task name before it is stored, whatever its type.
        owner.getDiagnostics().getLogger().log(name, throwable);
        // Fatal task errors are also handed to the default uncaught exception handler.
        if (throwable instanceof FatalTaskError) {
            final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
        // Storing the exception last makes get() throw ExecutionException wrapping it.
        super.setException(throwable);
    }

}
