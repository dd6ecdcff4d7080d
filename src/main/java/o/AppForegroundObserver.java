/*
 * Tracks whether the app's UI is in the background and tells listeners when that state flips. One
 * shared instance is hooked into the Application's activity lifecycle and component callbacks by
 * register. onTrimMemory with TRIM_MEMORY_UI_HIDDEN marks background, and onActivityCreated or
 * onActivityResumed marks foreground. Atomic compareAndSet calls let only one caller notify per
 * flip.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundObserver implements Application.ActivityLifecycleCallbacks,
                                                    ComponentCallbacks2 {

    public static final AppForegroundObserver INSTANCE = new AppForegroundObserver();
    /**
     * Starts false, so the app counts as foreground until the first UI-hidden trim.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    final AtomicBoolean pendingCheck = new AtomicBoolean();
    /**
     * Raw list of BackgroundListener; notifyListeners loops over it while holding the INSTANCE
     * lock.
     */
    public final ArrayList listeners = new ArrayList<>();
    private boolean registered = false;

    private AppForegroundObserver() { }

    public static void register(Application app) {
        AppForegroundObserver inst = INSTANCE;
        synchronized (inst) {
            // Makes repeated register calls no-ops, so callbacks are not added twice and each
            // event notifies listeners once.
            if (!inst.registered) {
                app.registerActivityLifecycleCallbacks(inst);
                app.registerComponentCallbacks(inst);
                inst.registered = true;
            }
        }
    }

    private final void notifyListeners(boolean isBackground) {
        synchronized (INSTANCE) {
            // Unchecked cast; an element that is not a BackgroundListener throws
            // ClassCastException here.
            for (BackgroundListener listener : (ArrayList<BackgroundListener>) listeners) {
                listener.onBackgroundStateChanged(isBackground);
            }
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Other trim levels are ignored; a second UI_HIDDEN while already in the background fails
        // compareAndSet and does not re-notify.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && inBackground.compareAndSet(false, true)) {
            this.pendingCheck.set(true);
            notifyListeners(true);
        }
    }

    @Override
    public final void onLowMemory() { }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) { }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // True only on the background-to-foreground edge; later activities while in the foreground
        // get false and send no notification.
        boolean cameToForeground = this.inBackground.compareAndSet(true, false);
        this.pendingCheck.set(true);
        if (cameToForeground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) { }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean cameToForeground = this.inBackground.compareAndSet(true, false);
        this.pendingCheck.set(true);
        if (cameToForeground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public final void onActivityDestroyed(Activity activity) { }

    public interface BackgroundListener {
        void onBackgroundStateChanged(boolean isBackground);
    }
}
