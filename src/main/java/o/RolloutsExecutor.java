/*
 * Executor that posts each runnable through the service container's handler instead of running it
 * on the calling thread.
 */
package o;

import java.util.concurrent.Executor;

final class RolloutsExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        this.serviceContainer.getHandler().post(runnable);
    }

    RolloutsExecutor(ServiceContainer serviceContainer) {
        this.serviceContainer = serviceContainer;
    }

    private final ServiceContainer serviceContainer;
}
