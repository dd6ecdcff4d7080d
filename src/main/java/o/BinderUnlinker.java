/*
 * Unlinks the connection manager's death recipient from its service binder, logging first when
 * info logging is enabled, then marks the manager unbound.
 */
package o;

import android.util.Log;

final class BinderUnlinker extends SafeTask {
    private ConnectionHolder context;

    BinderUnlinker(ConnectionHolder holder) {
        super();
        this.context = holder;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager = this.context.manager;
        ServiceLogger logger = manager.logger;
        Object[] args = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            ServiceLogger.logInfo(logger.prefix, "unlinkToDeath", args);
        }
        // Runs before the service field is nulled, because it reads the binder from it.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        this.context.manager.service = null;
        this.context.manager.bound = false;
    }
}
