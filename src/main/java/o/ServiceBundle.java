/*
 * Groups an executor factory, a session log and an attribution tag into one holder with final
 * fields. Each argument goes through createExceptionWithGenericMessage.ICustomTabsCallback before
 * any field is assigned.
 */
package o;

public final class ServiceBundle {
    public final PoolableExecutorsDefaultExecutorFactory executorFactory;
    public final sendSessionLog sessionLog;
    public final getCallingAttributionTag attributionTag;

    public ServiceBundle(PoolableExecutorsDefaultExecutorFactory executorFactory, sendSessionLog sessionLog, getCallingAttributionTag attributionTag) {
        createExceptionWithGenericMessage.ICustomTabsCallback(executorFactory, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(sessionLog, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(attributionTag, "");
        this.executorFactory = executorFactory;
        this.sessionLog = sessionLog;
        this.attributionTag = attributionTag;
    }
}
