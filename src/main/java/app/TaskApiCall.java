/*
 * Abstract call that runs against a client and completes a Boolean task source.
 */
package app;

public abstract class TaskApiCall<A extends Api.AnyClient, L> {
    protected abstract void execute(A client, TaskSource<Boolean> taskSource);
}
