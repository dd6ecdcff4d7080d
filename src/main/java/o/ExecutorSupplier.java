/*
 * Supplier whose get builds a new single-thread executor, wrapped to catch task exceptions, on
 * every call. Holder keeps one shared supplier instance.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorSupplier implements InstanceProvider<Executor> {
    static final class Holder {
        static final ExecutorSupplier INSTANCE = new ExecutorSupplier();
    }

    @Override
    public final Executor get() {
        return new ExceptionSafeExecutor(Executors.newSingleThreadExecutor());
    }
}
