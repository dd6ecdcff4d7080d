/*
 * Offers one static check. It casts two getFragmentManager values to dismissDialog and passes
 * them, with a requestWindowFeature context read from onTouchEvent.onActivityResized, to the
 * shared AndroidDispatcherFactory.onActivityResized instance, then returns that call's boolean.
 */
package o;

public final class DispatchChecker {
    public static final DispatchChecker INSTANCE = new DispatchChecker();

    private DispatchChecker() {
    }

    public static boolean check(getFragmentManager job, getFragmentManager pid) {
        createExceptionWithGenericMessage.ICustomTabsCallback(job, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(pid, "");
        AndroidDispatcherFactory androidDispatcherFactory = AndroidDispatcherFactory.onActivityResized;
        requestWindowFeature context = (requestWindowFeature) onTouchEvent.onActivityResized;
        // Both arguments must really be dismissDialog instances; any other getFragmentManager
        // implementation throws ClassCastException here.
        dismissDialog jobType = (dismissDialog) job;
        dismissDialog pidType = (dismissDialog) pid;
        // The context and both cast values go through the same
        // createExceptionWithGenericMessage.ICustomTabsCallback call as the raw arguments before
        // the factory uses them.
        createExceptionWithGenericMessage.ICustomTabsCallback(context, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(jobType, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(pidType, "");
        return androidDispatcherFactory.onActivityResized(context, jobType, pidType);
    }
}
