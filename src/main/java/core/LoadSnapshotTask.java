/*
 * Loads, on a worker thread, the stored data for a session key and returns it wrapped in a new
 * Snapshot.
 */
package core;

import java.util.concurrent.Callable;

final class LoadSnapshotTask implements Callable {
    private final SessionKey sessionKey;
    private final ComponentHolder holder;

    @Override
    public final Object call() {
        // The thread check runs before the load, so the store is read only from a worker thread.
        ComponentHolder.getInstance(holder).checkOnWorkerThread();
        Store store = ComponentHolder.getInstance(holder);
        String key = sessionKey.key;
        return new Snapshot(store.load(key));
    }

    LoadSnapshotTask(ComponentHolder list,
                     SessionKey session) {
        sessionKey = session;
        holder = list;
    }
}
