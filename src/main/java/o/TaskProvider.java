/*
 * Supplies the adapter and converter factory lists. The base provider gives an executor-backed
 * adapter factory and no converters. AdvancedTaskProvider places a platform adapter factory before
 * the executor one and adds a platform converter factory.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskProvider {
    /**
     * The constructor is package-private, so only code in package o can create or subclass this
     * type.
     */
    TaskProvider() {
    }

    public List<? extends TaskAdapter.Factory> tasks(Executor executor) {
        return Collections.singletonList(new ExecutorAdapterFactory(executor));
    }

    public List<? extends TaskConverter.Factory> tasks() {
        return Collections.emptyList();
    }

    static final class AdvancedTaskProvider extends TaskProvider {
        @Override
        public final List<? extends TaskAdapter.Factory> tasks(Executor executor) {
            return Arrays.asList(new TaskAdapter.Factory[]{new PlatformAdapterFactory(), new ExecutorAdapterFactory(executor)});
        }

        @Override
        public final List<? extends TaskConverter.Factory> tasks() {
            return Collections.singletonList(new PlatformConverterFactory());
        }
    }
}
