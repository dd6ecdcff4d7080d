/*
 * Decorates tasks of both kinds; the generic method keeps a callable's result type V.
 */
package o;

import java.util.concurrent.Callable;

public interface TaskWrapper {
    /**
     * Each method takes a task and returns one of the same type.
     */
    Runnable wrapRunnable(Runnable runnable);

    <V> Callable<V> wrapCallable(Callable<V> callable);
}
