/*
 * Tracks pending status results and task sources in weak-keyed, synchronized maps, each mapped to
 * a Boolean flag. It fails them with a status when the connection is lost or everything is
 * cancelled. register() adds a task source and attaches a completion listener that removes it
 * again. Because the keys are weak, entries whose keys are no longer referenced elsewhere can drop
 * out.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerRegistry {
    public final void cancelAll() {
        // Not forced: only entries registered with a true flag are failed, each with RESET_STATUS.
        notifyListeners(false, ApiManager.RESET_STATUS);
    }

    /**
     * Static accessor that lets RemoveListenerOnComplete reach the task map without a public
     * getter.
     */
    static Map getTaskListeners(ListenerRegistry registry) {
        return registry.taskListeners;
    }

    final void register(TaskSource taskSource, boolean notifyAlways) {
        // A true flag means this source is failed even by cancelAll(). A false flag means only a
        // lost connection fails it.
        taskListeners.put(taskSource, notifyAlways);
        taskSource.getTask().addCompleteListener(new RemoveListenerOnComplete(this, taskSource));
    }

    final boolean hasListeners() {
        return !clientListeners.isEmpty() || !taskListeners.isEmpty();
    }

    final void onConnectionLost(int onConnectionLostCallbackReason, String s) {
        // Example: reason 1 with s "x" gives "...was lost due to service disconnection. Last
        // reason for disconnect: x". Reasons other than 1 or 3 add no cause clause.
        StringBuilder builder = new StringBuilder("The connection to Google Play services was lost");
        if (onConnectionLostCallbackReason == 1) {
            builder.append(" due to service disconnection.");
        } else if (onConnectionLostCallbackReason == 3) {
            builder.append(" due to dead object exception.");
        }
        if (s != null) {
            builder.append(" Last reason for disconnect: ");
            builder.append(s);
        }
        // Forced with status code 20, so every tracked entry fails whatever its flag.
        notifyListeners(true, new com.google.android.gms.common.api.Status(20, builder.toString()));
    }

    // Works on copies so that listeners are called without holding the maps' locks.
    private final void notifyListeners(boolean force, com.google.android.gms.common.api.Status status) {
        Map clientCopy;
        // Locking on the synchronizedMap wrapper is the lock that wrapper uses for its own
        // methods, so the copy cannot interleave with a put or remove.
        synchronized (clientListeners) {
            clientCopy = new HashMap(clientListeners);
        }
        Map taskCopy;
        synchronized (taskListeners) {
            taskCopy = new HashMap(taskListeners);
        }

        // Client entries are failed with the status itself. Task entries below receive a
        // StatusException wrapping the same status.
        for (Map.Entry entry : (Set<Map.Entry>) clientCopy.entrySet()) {
            if (force || (Boolean) entry.getValue()) {
                ((PendingStatusResult) entry.getKey()).forceFailure(status);
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) taskCopy.entrySet()) {
            if (force || (Boolean) entry.getValue()) {
                ((TaskSource) entry.getKey()).setException(new StatusException(status));
            }
        }

    }

    private final Map taskListeners;
    private final Map clientListeners;

    public ListenerRegistry() {
        // WeakHashMap is not thread-safe by itself, hence the synchronizedMap wrappers.
        clientListeners = Collections.synchronizedMap(new WeakHashMap());
        taskListeners = Collections.synchronizedMap(new WeakHashMap());
    }
}
