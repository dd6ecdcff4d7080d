/*
 * Background task whose error hook sends each throwable, with the task's context, to CrashReporter
 * and then returns true.
 */
package app;

class ThrowableReporter extends BackgroundTask<TaskPayload> {
    public ThrowableReporter(ThreadHandler threadHandler, boolean flag) {
        super(threadHandler, true, flag);
    }

    @Override
    protected final boolean handleError(Throwable error) {
        CrashReporter.report(getContext(), error);
        return true;
    }
}
