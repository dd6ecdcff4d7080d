/*
 * Runnable that, when run, passes its stored ComponentName and the holder's client to
 * ServiceClient.access$1300, so that call happens on whichever thread runs the task.
 */
package app;

import android.content.ComponentName;

final class ComponentNameTask implements Runnable {
    private final ComponentName componentName;
    private final ConnectionCallbackHolder holder;

    ComponentNameTask(ConnectionCallbackHolder holder, ComponentName componentName) {
        this.componentName = componentName;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ServiceClient.access$1300(this.holder.client, this.componentName);
    }
}
