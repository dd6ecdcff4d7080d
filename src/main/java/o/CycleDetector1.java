package o;

import java.util.concurrent.Callable;

public interface CycleDetector1 {
    /**
     * Each method takes a task and returns one of the same type.
     */
    Runnable ICustomTabsCallback(Runnable runnable);

    <V> Callable<V> onActivityLayout(Callable<V> callable);
}
