/*
 * Runnable that captures a session and its timing. On run it prepares the session on the owning
 * scheduler and sets the start time unless deferred start applies. It then finishes the session at
 * endTime and calls replace with the session and the captured previousSession.
 */
package o;

final class DelayedSessionTask implements Runnable {
    private final SessionRecord previousSession;
    private final long startTime;
    private final long endTime;
    private final SessionRecord session;
    private final SessionScheduler owner;
    private final boolean enabled;

    DelayedSessionTask(SessionScheduler owner, SessionRecord session, long startTime, long endTime, boolean enabled, SessionRecord previousSession) {
        this.session = session;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.previousSession = previousSession;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.prepare(this.session);
        // The start time is set here only when SessionSupport is unavailable or the DEFERRED_START
        // feature is off.
        if (!(SessionSupport.isAvailable() && this.owner.getFeatures().isEnabled(SessionFeature.DEFERRED_START))) {
            this.owner.setStartTime(this.startTime, false);
        }
        // finish gets true plus the captured enabled flag, and replace runs only after the session
        // has been finished.
        this.owner.finish(this.session, this.endTime, true, this.enabled);
        this.owner.replace(this.session, this.previousSession);
    }
}
