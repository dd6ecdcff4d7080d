/*
 * Producer side of a task: setters pass results or exceptions to one setCode source, which getTask
 * returns as a setBinaries<TResult> for consumers.
 */
package o;

public class getThreads<TResult> {
    public final setCode source = new setCode<>();

    public final void setResult(TResult tresult) {
        this.source.onActivityResized(tresult);
    }

    public final void setException(Exception exc) {
        this.source.extraCallbackWithResult(exc);
    }

    /**
     * The try variants return the source's boolean answer, while setResult and setException return
     * nothing.
     */
    public final boolean trySetException(Exception exc) {
        return this.source.extraCallback(exc);
    }

    public final boolean trySetResult(TResult tresult) {
        return this.source.extraCallback(tresult);
    }

    public final setBinaries<TResult> getTask() {
        return this.source;
    }

    public getThreads() {
    }

    /**
     * Registers a setOverflowCount wrapping this object with setexecution during construction,
     * before the caller gets the instance.
     */
    public getThreads(setExecution setexecution) {
        setexecution.ICustomTabsCallback(new setOverflowCount(this));
    }

    /**
     * Static access to the source for code that holds only a getThreads reference.
     */
    static setCode getTaskSource(getThreads getthreads) {
        return getthreads.source;
    }
}
