/*
 * Routes activity pause and resume callbacks to an ActivityEventSink and a SessionTracker, using
 * settings to decide what reaches the sink, and reschedules an IdleTimer on resume while the
 * owning service runs. The static entry points first check that the object is alive and create a
 * main-looper Handler on first use, which getHandler then exposes. A foreground flag, true from
 * construction, is one of the inputs that decide whether a resume reaches the sink.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class LifecycleEvents extends LifecycleBase {
    boolean foreground;
    final SessionTracker tracker;
    private Handler handler;
    protected final ActivityEventSink sink;
    protected final IdleTimer idleTimer;

    static void onActivityPaused(LifecycleEvents lifecycleEvents, long time) {
        lifecycleEvents.checkAlive();
        lifecycleEvents.ensureHandler();
        lifecycleEvents.getLog().verbose().log("Activity paused, time", time);
        lifecycleEvents.tracker.onPaused(time);
        // The tracker always hears about a pause, but the sink does only when tracking is enabled.
        if (lifecycleEvents.getSettings().isTrackingEnabled()) {
            lifecycleEvents.sink.onActivityPaused(time);
        }
    }

    static void onActivityResumed(LifecycleEvents lifecycleEvents, long time) {
        lifecycleEvents.checkAlive();
        lifecycleEvents.ensureHandler();
        lifecycleEvents.getLog().verbose().log("Activity resumed, time", time);
        // With RESUME_ON_FOREGROUND set, a resume reaches the sink when tracking is enabled or the
        // local foreground flag is true; otherwise the preferences' inForeground value takes the
        // place of that flag.
        if (lifecycleEvents.getSettings().isEnabled(Flags.RESUME_ON_FOREGROUND)) {
            if (lifecycleEvents.getSettings().isTrackingEnabled() || lifecycleEvents.foreground) {
                lifecycleEvents.sink.onActivityResumed(time);
            }
        } else if (lifecycleEvents.getSettings().isTrackingEnabled() || lifecycleEvents.getPreferences().inForeground.get()) {
            lifecycleEvents.sink.onActivityResumed(time);
        }
        lifecycleEvents.tracker.onResumed();
        IdleTimer idleTimer = lifecycleEvents.idleTimer;
        idleTimer.owner.checkAlive();
        // The idle timer is rescheduled from the current clock time only while the owner's service
        // is running.
        if (idleTimer.owner.service.isRunning()) {
            idleTimer.schedule(idleTimer.owner.getClock().currentTimeMillis(), false);
        }
    }

    final void ensureHandler() {
        super.checkAlive();
        // The handler is created once, on first use, and is bound to the main looper whatever
        // thread calls.
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }

    final void setForeground(boolean foreground) {
        super.checkAlive();
        this.foreground = foreground;
    }

    final boolean isForeground() {
        super.checkAlive();
        return this.foreground;
    }

    @Override
    protected final boolean shouldIgnoreEvents() {
        return false;
    }

    public final boolean dispatchEvent(boolean b, boolean b2, long l) {
        return this.sink.onEvent(b, b2, l);
    }

    static Handler getHandler(LifecycleEvents lifecycleEvents) {
        return lifecycleEvents.handler;
    }

    LifecycleEvents(Config config) {
        super(config);
        // Because foreground starts true, with RESUME_ON_FOREGROUND set a resume is forwarded
        // before any setForeground call even when tracking is off.
        this.foreground = true;
        this.idleTimer = new IdleTimer(this);
        this.sink = new ActivityEventSink(this);
        this.tracker = new SessionTracker(this);
    }
}
