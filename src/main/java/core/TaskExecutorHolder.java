/*
 * Holds two shared Executor instances, one public and one visible only within the package.
 */
package core;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor THREAD_EXECUTOR = new ThreadExecutor();
    static final Executor SIGNAL_EXECUTOR = new SignalExecutor();
}
