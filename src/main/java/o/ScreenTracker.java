/*
 * Tracks which screen the app is showing and logs "_vs" screen events. Activity lifecycle
 * callbacks and app calls to logScreenView update the volatile resumed, previous and manual
 * screens, partly under a shared lock, and post tasks to the scheduler. Those tasks call the
 * static helpers, which run logVersionChange and recordEngagement, where currentScreen and
 * lastAppScreen change. Each activity's ScreenInfo is cached by the activity's hash code and can
 * be carried across recreation through saved state. With auto screen reporting off, only screens
 * set by the app are tracked.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends MeasurementComponent {
    /**
     * The last screen passed to logVersionChange; it is written only there and is read to decide
     * whether engagement time is logged.
     */
    protected ScreenInfo currentScreen;
    /**
     * Screen of the resumed activity, or the last manual screen view; onActivityPaused sets it to
     * null.
     */
    private volatile ScreenInfo resumedScreen = null;
    /**
     * The screen that was resumed before the latest change; it serves as the "previous" screen
     * while resumedScreen is null.
     */
    private volatile ScreenInfo previousScreen = null;
    /**
     * Set by logScreenView; with auto reporting on, it is cleared when a different activity
     * resumes.
     */
    private volatile ScreenInfo manualScreen = null;
    /**
     * The last manual screen logged; getCurrentScreen falls back to it when no current screen is
     * set.
     */
    private ScreenInfo lastAppScreen = null;
    private final Object lock = new Object();
    private Activity currentActivity;
    /**
     * Armed on pause. It lets the first logScreenView after a pause drop a call that repeats the
     * resumed screen, and it is cleared by that check or when a different activity resumes.
     */
    private volatile boolean checkDuplicate;
    private boolean inForeground;
    /**
     * Keyed by activity.hashCode(), so the entry for an activity is looked up, saved and removed
     * under that key.
     */
    private final Map<Integer, ScreenInfo> screensByActivity = new ConcurrentHashMap<>();

    /**
     * With fallBackToAppScreen false this is just currentScreen; with true, a null currentScreen
     * yields lastAppScreen, which may also be null.
     */
    public final ScreenInfo getCurrentScreen(boolean fallBackToAppScreen) {
        this.ensureInitialized();
        this.ensureWorkerThread();
        if (!fallBackToAppScreen) {
            return this.currentScreen;
        } else {
            ScreenInfo screen = this.currentScreen;
            if (screen != null) {
                return screen;
            } else {
                return this.lastAppScreen;
            }
        }
    }

    private final ScreenInfo getScreenForActivity(Activity activity) {
        Checks.notNull(activity);
        // Creates a cache entry on first use, with no screen name, the activity's short class name
        // and a fresh id, so later calls for the same activity reuse the same id.
        ScreenInfo screen = this.screensByActivity.get(activity.hashCode());
        if (screen == null) {
            screen = new ScreenInfo(null, this.getScreenClassName(activity.getClass(), "Activity"), this.utils().generateId());
            this.screensByActivity.put(activity.hashCode(), screen);
        }

        // A screen set by the app takes precedence over the activity's own screen
        return this.manualScreen != null ? this.manualScreen : screen;
    }

    /**
     * Takes the last dot-separated part of the canonical name and cuts it to maxNameLength. For
     * example "a.b.MainActivity" gives "MainActivity", or "MainA" if the limit were 5. Classes
     * with no canonical name get the fallback.
     */
    private final String getScreenClassName(Class<?> activityClass, String fallback) {
        String canonicalName = activityClass.getCanonicalName();
        if (canonicalName == null) {
            return fallback;
        } else {
            String[] parts = canonicalName.split("\\.");
            String simpleName = parts.length > 0 ? parts[parts.length - 1] : "";
            return simpleName.length() <= this.config().maxNameLength(null, false) ? simpleName : simpleName.substring(0, this.config().maxNameLength(null, false));
        }
    }

    public ScreenTracker(MeasurementHost host) {
        super(host);
    }

    /**
     * The previous screen is chosen before the fields shift. A screen without a class takes the
     * activity's short class name, and the change is handed to the scheduler with the elapsed time
     * captured now.
     */
    private final void updateResumedScreen(Activity activity, ScreenInfo screen, boolean logEngagement) {
        ScreenInfo newScreen = screen;
        // After a pause resumedScreen is null, so the screen shown before the pause becomes the
        // referrer of the new one.
        ScreenInfo previous = this.resumedScreen == null ? this.previousScreen : this.resumedScreen;
        if (screen.screenClass == null) {
            String screenClass = activity != null ? this.getScreenClassName(activity.getClass(), "Activity") : null;
            newScreen = new ScreenInfo(screen.screenName, screenClass, screen.screenId, screen.isManual, screen.timestamp);
        }

        this.previousScreen = this.resumedScreen;
        this.resumedScreen = newScreen;
        long elapsed = this.clock().elapsedRealtime();
        this.scheduler().post(new ScreenChangeTask(this, newScreen, previous, elapsed, logEngagement));
    }

    /**
     * A screen counts as changed unless the previous one has the same id, class and name. Resuming
     * the same activity twice yields the same cached ScreenInfo, so no event is logged, though
     * currentScreen and the app state are still updated.
     */
    final void logVersionChange(ScreenInfo screen, ScreenInfo previous, long elapsed, boolean logEngagement, Bundle params) {
        this.ensureWorkerThread();
        boolean changed;
        if (previous != null && previous.screenId == screen.screenId && Objects.equals(previous.screenClass, screen.screenClass) && Objects.equals(previous.screenName, screen.screenName)) {
            changed = false;
        } else {
            changed = true;
        }

        // Engagement time is taken only when some screen was already current, since it belongs to
        // the screen being left.
        boolean engagement = logEngagement && this.currentScreen != null;
        if (changed) {
            Bundle eventParams;
            if (params != null) {
                // The caller's bundle is copied, so the keys added below do not change it.
                eventParams = new Bundle(params);
            } else {
                eventParams = new Bundle();
            }

            ScreenBundles.putScreenInfo(screen, eventParams, true);
            // Describe the screen that was shown before
            if (previous != null) {
                if (previous.screenName != null) {
                    eventParams.putString("_pn", previous.screenName);
                }

                if (previous.screenClass != null) {
                    eventParams.putString("_pc", previous.screenClass);
                }

                // The previous screen's id is always written when a previous screen exists; its
                // name and class only when they are non-null.
                eventParams.putLong("_pi", previous.screenId);
            }

            if (engagement) {
                long engagementTime = this.engagementTracker().timer.takeElapsed(elapsed);
                // Only a positive engagement time is attached to the event.
                if (engagementTime > 0L) {
                    this.utils().putEngagementTime(eventParams, engagementTime);
                }
            }

            if (!this.config().isAutoScreenReportingEnabled()) {
                // Marks events logged while automatic screen reporting is disabled.
                eventParams.putLong("_mst", 1L);
            }

            String origin;
            if (screen.isManual) {
                origin = "app";
            } else {
                origin = "auto";
            }

            long now = this.clock().currentTimeMillis();
            long timestamp;
            // A manual screen keeps the timestamp given to logScreenView unless it is 0; all other
            // screens use the current wall-clock time.
            if (screen.isManual && screen.timestamp != 0L) {
                timestamp = screen.timestamp;
            } else {
                timestamp = now;
            }

            this.eventLogger().logEvent(origin, "_vs", timestamp, eventParams);
        }

        if (engagement) {
            // Runs for the outgoing screen after the event is logged, and also when the screen did
            // not change.
            this.recordEngagement(this.currentScreen, true, elapsed);
        }

        this.currentScreen = screen;
        if (screen.isManual) {
            this.lastAppScreen = screen;
        }

        this.appState().setCurrentScreen(screen);
    }

    /**
     * Rebuilds the cached screen for a recreated activity from the bundle written by
     * saveScreenState. The "referrer_name" entry holds the screen class, so it goes into the class
     * slot, and the saved id is kept.
     */
    public final void restoreSavedScreen(Activity activity, Bundle savedState) {
        if (this.config().isAutoScreenReportingEnabled()) {
            if (savedState != null) {
                Bundle screenState = savedState.getBundle("com.google.app_measurement.screen_service");
                if (screenState != null) {
                    String name = screenState.getString("name");
                    String referrerName = screenState.getString("referrer_name");
                    ScreenInfo screen = new ScreenInfo(name, referrerName, screenState.getLong("id"));
                    this.screensByActivity.put(activity.hashCode(), screen);
                }
            }
        }
    }

    /**
     * The current activity is cleared only if it is this same instance. The cache entry is removed
     * only while auto reporting is on.
     */
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            if (activity == this.currentActivity) {
                this.currentActivity = null;
            }
        }

        if (!this.config().isAutoScreenReportingEnabled()) {
            return;
        }

        this.screensByActivity.remove(activity.hashCode());
    }

    /**
     * The app is marked as in the background and the duplicate check is armed. With auto reporting
     * off only the resumed screen is cleared. With it on, the resumed screen shifts to previous
     * and the activity's screen is handed to the pause task.
     */
    public final void onActivityPaused(Activity activity) {
        synchronized (this.lock) {
            this.inForeground = false;
            this.checkDuplicate = true;
        }

        long elapsed = this.clock().elapsedRealtime();
        if (!this.config().isAutoScreenReportingEnabled()) {
            this.resumedScreen = null;
            this.scheduler().post(new ActivityPausedTask(this, elapsed));
        } else {
            ScreenInfo screen = this.getScreenForActivity(activity);
            this.previousScreen = this.resumedScreen;
            this.resumedScreen = null;
            this.scheduler().post(new ScreenPausedTask(this, screen, elapsed));
        }
    }

    /**
     * A different activity clears the duplicate check. With auto reporting on, it also drops the
     * manual screen, so the new activity's own screen applies. Auto off resumes the last manual
     * screen; auto on logs the activity's screen without engagement time and notifies the time
     * tracker.
     */
    public final void onActivityResumed(Activity activity) {
        synchronized (this.lock) {
            this.inForeground = true;
            if (activity != this.currentActivity) {
                // Java monitors are reentrant, so locking the same object again here does not
                // block.
                synchronized (this.lock) {
                    this.currentActivity = activity;
                    this.checkDuplicate = false;
                }

                if (this.config().isAutoScreenReportingEnabled()) {
                    this.manualScreen = null;
                    this.scheduler().post(new ActivityChangedTask(this));
                }
            }
        }

        if (!this.config().isAutoScreenReportingEnabled()) {
            this.resumedScreen = this.manualScreen;
            this.scheduler().post(new ManualScreenResumedTask(this));
            return;
        }

        this.updateResumedScreen(activity, this.getScreenForActivity(activity), false);
        ActivityTimeTracker timeTracker = this.timeTracker();
        long elapsed = timeTracker.clock().elapsedRealtime();
        timeTracker.scheduler().post(new TimeTrackerResumedTask(timeTracker, elapsed));
    }

    /**
     * Writes the activity's cached screen into outState under the key restoreSavedScreen reads;
     * nothing is written when no screen is cached.
     */
    public final void saveScreenState(Activity activity, Bundle outState) {
        if (this.config().isAutoScreenReportingEnabled()) {
            if (outState != null) {
                ScreenInfo screen = this.screensByActivity.get(activity.hashCode());
                if (screen == null) {
                    return;
                }

                Bundle screenState = new Bundle();
                screenState.putLong("id", screen.screenId);
                screenState.putString("name", screen.screenName);
                screenState.putString("referrer_name", screen.screenClass);
                outState.putBundle("com.google.app_measurement.screen_service", screenState);
            }
        }
    }

    /**
     * Records the time tracker first. The screen's pending flag and screenChanged go to the
     * engagement tracker, and the flag is cleared only when that tracker reports it logged.
     */
    final void recordEngagement(ScreenInfo screen, boolean screenChanged, long elapsed) {
        this.timeTracker().record(this.clock().elapsedRealtime());
        boolean pending;
        if (screen != null && screen.engagementPending) {
            pending = true;
        } else {
            pending = false;
        }

        if (this.engagementTracker().logEngagement(pending, screenChanged, elapsed) && screen != null) {
            screen.engagementPending = false;
        }

    }

    /**
     * Rejects the call when the app is in the background, or when a given name or class is empty
     * or longer than maxNameLength. With a limit of 100, a 101-character name logs a warning and
     * returns. A missing class falls back to the current activity's short class name, or
     * "Activity".
     */
    public final void logScreenView(Bundle params, long timestamp) {
        String screenName;
        String screenClass;
        synchronized (this.lock) {
            if (!this.inForeground) {
                this.logger().warn().log("Cannot log screen view event when the app is in the background.");
                return;
            }

            screenClass = null;
            if (params != null) {
                screenName = params.getString("screen_name");
                if (screenName != null && (screenName.length() <= 0 || screenName.length() > this.config().maxNameLength(null, false))) {
                    this.logger().warn().logValue("Invalid screen name length for screen view. Length", screenName.length());
                    return;
                }

                screenClass = params.getString("screen_class");
                if (screenClass != null && (screenClass.length() <= 0 || screenClass.length() > this.config().maxNameLength(null, false))) {
                    this.logger().warn().logValue("Invalid screen class length for screen view. Length", screenClass.length());
                    return;
                }
            } else {
                screenName = null;
            }

            if (screenClass == null) {
                Activity activity = this.currentActivity;
                if (activity != null) {
                    screenClass = this.getScreenClassName(activity.getClass(), "Activity");
                } else {
                    screenClass = "Activity";
                }
            }

            // Skip the first manual screen view after a pause if it repeats the resumed screen
            ScreenInfo resumed = this.resumedScreen;
            // For example, after a pause with resumed screen ("Home", "MainActivity"), a call with
            // that same name and class is dropped once; any later call is logged.
            if (this.checkDuplicate && resumed != null) {
                this.checkDuplicate = false;
                boolean sameClass = Objects.equals(resumed.screenClass, screenClass);
                boolean sameName = Objects.equals(resumed.screenName, screenName);
                if (sameClass && sameName) {
                    this.logger().warn().log("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }

        this.logger().verbose().logValues("Logging screen view with name, class", screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
        ScreenInfo previous = this.resumedScreen == null ? this.previousScreen : this.resumedScreen;
        ScreenInfo screen = new ScreenInfo(screenName, screenClass, this.utils().generateId(), true, timestamp);
        // The new screen also becomes manualScreen, so getScreenForActivity returns it instead of
        // an activity's cached screen until a different activity resumes.
        this.resumedScreen = screen;
        this.previousScreen = previous;
        this.manualScreen = screen;
        long elapsed = this.clock().elapsedRealtime();
        this.scheduler().post(new ScreenViewTask(this, params, screen, previous, elapsed));
    }

    /**
     * Removes the name and class keys from the caller's bundle before the screen_view event params
     * are built from what remains.
     */
    static void logScreenViewEvent(ScreenTracker tracker, Bundle params, ScreenInfo screen, ScreenInfo previous, long elapsed) {
        if (params != null) {
            params.remove("screen_name");
            params.remove("screen_class");
        }

        tracker.logVersionChange(screen, previous, elapsed, true, tracker.utils().buildEventParams(null, "screen_view", params, null, false));
    }

    static void recordScreenEngagement(ScreenTracker tracker, ScreenInfo screen, boolean screenChanged, long elapsed) {
        // Always passes false for screenChanged.
        tracker.recordEngagement(screen, false, elapsed);
    }

    static void logScreenChange(ScreenTracker tracker, ScreenInfo screen, ScreenInfo previous, long elapsed, boolean logEngagement, Bundle params) {
        tracker.logVersionChange(screen, previous, elapsed, logEngagement, null);
    }

    /**
     * Drops the fallback screen used by getCurrentScreen.
     */
    static void clearLastAppScreen(ScreenTracker tracker, ScreenInfo screen) {
        tracker.lastAppScreen = null;
    }

    static ScreenInfo getLastAppScreen(ScreenTracker tracker) {
        return tracker.lastAppScreen;
    }

    @Override
    protected final boolean requiresInitialization() {
        return false;
    }
}
