/*
 * Runnable that calls begin on the handler obtained from its SessionCoordinator, then passes the
 * request and session record to handleMissing or handlePresent.
 */
package o;

final class NewSessionTask implements Runnable {
    private final SessionRequest data;
    private final SessionRecord session;
    private final SessionCoordinator list;

    NewSessionTask(SessionCoordinator component,
                   SessionRequest subscriber, SessionRecord cclEvent) {
        this.data = subscriber;
        this.session = cclEvent;
        this.list = component;
    }

    @Override
    public final void run() {
        SessionCoordinator.handlerOf(this.list).begin();
        // source is read when the task runs, not when it was built, so the branch follows the
        // reference's content at execution time.
        if (this.data.source.get() == null) {
            SessionCoordinator.handlerOf(this.list)
                    .handleMissing(this.data, this.session);
        } else {
            SessionCoordinator.handlerOf(this.list)
                    .handlePresent(this.data, this.session);
        }
    }
}
