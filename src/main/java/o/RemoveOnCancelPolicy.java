/*
 * Turns on remove-on-cancel for a ScheduledThreadPoolExecutor through reflection and reports
 * whether that worked. The Method is resolved once in the static block and shared by all calls.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelPolicy {
    private static final Method setRemoveOnCancelPolicyMethod;

    static {
        // The method is looked up reflectively; it stays null where it is not available.
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignored) {
        }
        setRemoveOnCancelPolicyMethod = method;
    }

    /**
     * Returns false for any other executor type, when the method was not found, or when the call
     * throws; it returns true only after a successful invoke.
     */
    public static final boolean removeFutureOnCancel(Executor executor) {
        Method method;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
        if ((scheduledThreadPoolExecutor == null) || (method = setRemoveOnCancelPolicyMethod) == null) {
            return false;
        }
        try {
            method.invoke(scheduledThreadPoolExecutor, new Object[]{true});
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
