/*
 * Processes one report session when run. It walks the owner's controller through prepare, store
 * load and readiness check, validates the session payload, and only then passes the session to
 * process.
 */
package o;

final class DeferredSessionTask implements Runnable {
    private final ReportSession session;
    private final SessionScheduler owner;

    DeferredSessionTask(SessionScheduler scheduler, ReportSession reportSession) {
        session = reportSession;
        owner = scheduler;
    }

    @Override
    public final void run() {
        SessionScheduler.getController(owner).prepare();
        SessionController controller = SessionScheduler.getController(owner);
        ReportSession currentSession = this.session;
        controller.getStore().load();
        controller.checkReady();
        // Validation comes after the store load and readiness check, just before the session is
        // handed over.
        SessionValidator.validate(currentSession.payload);
        controller.process(currentSession);
    }
}
