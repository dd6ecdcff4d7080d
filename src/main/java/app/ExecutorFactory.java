/*
 * Creates a pool with at most one named thread and an unbounded queue. Core size 0 with core
 * timeout lets that thread exit after 15 idle seconds, and queued tasks run in order.
 */
package app;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
    public static ThreadPoolExecutor createTimedExecutor(String name) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(name);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }
}
