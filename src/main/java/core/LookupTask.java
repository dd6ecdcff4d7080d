/*
 * Looks up a string key in the holder's index on a worker thread and returns the result.
 */
package core;

import java.util.concurrent.Callable;

final class LookupTask implements Callable {
    private final String key;
    private final ComponentHolder holder;

    @Override
    public final Object call() {
        ComponentHolder.getInstance(holder).checkOnWorkerThread();
        // The thread check comes first, so the index is queried only off other threads.
        return ComponentHolder.getInstance(holder).getIndex().lookup(key);
    }

    LookupTask(ComponentHolder list, String s) {
        key = s;
        holder = list;
    }
}
