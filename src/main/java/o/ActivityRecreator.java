/*
 * Recreates an activity on any API level and, below 28, stops the old instance once it has been
 * destroyed. recreateActivity registers a RecreateCallbacks for the activity, starts the recreate
 * (requestRelaunchActivity on 26 and 27, activity.recreate below that) and posts the unregister.
 * When the old instance has been destroyed and a pause arrives before it is started again, the
 * callbacks call performStop, which posts performStopActivity to the front of the main queue. The
 * reflected members are looked up once in the static block and shared by every call.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Recreates an activity through reflection on ActivityThread. Each reflected member is null when
 * its lookup fails, and callers then get false instead of an exception.
 */
final class ActivityRecreator {
    /**
     * performStopActivity with a trailing tag string; used whenever it resolved.
     */
    protected static final Method stopActivity3Method;
    /**
     * The two-argument overload without the tag, used only when the tagged one is null.
     */
    protected static final Method stopActivity2Method;
    /**
     * All posted work runs on the main looper through this handler: the token assignment, the stop
     * and the unregister.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Activity.mToken; performStop compares this object by reference.
     */
    private static Field tokenField;
    /**
     * Activity.mMainThread, the receiver passed to the ActivityThread methods.
     */
    private static Field mainThreadField;
    /**
     * Looked up only on API 26 and 27.
     */
    private static Method relaunchMethod;

    static {
        // The lookups run once, at class load. A failure leaves the member null rather than
        // throwing.
        Class<?> activityThread = getActivityThreadClass();
        mainThreadField = getMainThreadField();
        tokenField = getTokenField();
        stopActivity3Method = getPerformStopWithTag(activityThread);
        stopActivity2Method = getPerformStopMethod(activityThread);
        relaunchMethod = getRelaunchMethod(activityThread);
    }

    /**
     * Returns true only when a recreate was started. API 28 and above use the platform recreate
     * directly.
     */
    static boolean recreateActivity(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.recreate();
            return true;
        }
        // API 26 and 27 need the relaunch method, and every level below 28 needs at least one stop
        // method.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
                && relaunchMethod == null) {
            return false;
        }
        if (stopActivity2Method == null && stopActivity3Method == null) {
            return false;
        }
        // A null tokenField or mainThreadField makes get throw NullPointerException, which the
        // outer catch turns into false.
        try {
            // A null token or main thread means there is nothing to relaunch, so no attempt is
            // made.
            final Object token = tokenField.get(activity);
            if (token == null) {
                return false;
            }
            final Object thread = mainThreadField.get(activity);
            if (thread == null) {
                return false;
            }
            // The callbacks are registered before the recreate starts, so they are in place for
            // every lifecycle event it causes.
            final Application application = activity.getApplication();
            final RecreateCallbacks callbacks = new RecreateCallbacks(activity);
            application.registerActivityLifecycleCallbacks(callbacks);
            // The token is assigned in a later main-thread message, so until then the callbacks
            // hold a null token.
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    callbacks.token = token;
                }
            });
            // This is the same level test as the guard above, so relaunchMethod is non-null
            // whenever this branch invokes it.
            boolean isApi26 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
            try {
                if (isApi26) {
                    // The argument order must match the nine-parameter signature looked up in
                    // getRelaunchMethod.
                    relaunchMethod.invoke(thread, token, null, null, 0, false, null, null, false, false);
                } else {
                    activity.recreate();
                }
            } finally {
                // Unregistering is posted, not done at once, so the callbacks stay registered for
                // main-thread messages handled before this one runs.
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        application.unregisterActivityLifecycleCallbacks(callbacks);
                    }
                });
            }
            // True once the recreate has started; the stop, if there is one, happens later.
            return true;
        } catch (Throwable ignored) {
        }
        // Reached when reflection or the recreate threw; if the callbacks were already registered,
        // the unregister posted in finally still runs.
        return false;
    }

    /**
     * Queues a stop only if the activity still carries the same token and hash that the callbacks
     * recorded. Returns whether the stop was queued.
     */
    protected static boolean performStop(final Object token, final int activityHash, final Activity activity) {
        try {
            Object currentToken = tokenField.get(activity);
            // Reference comparison. A different token or hash means the paused activity is not the
            // tracked one, so nothing is queued.
            if (currentToken != token || activity.hashCode() != activityHash) {
                return false;
            }
            // Read now, so the posted runnable does not touch the activity again.
            final Object thread = mainThreadField.get(activity);
            // Posted at the front of the queue so the stop runs before other pending main-thread
            // messages.
            mainHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // The three-argument variant is preferred. The guard in recreateActivity
                        // ensures at least one variant is non-null.
                        if (stopActivity3Method != null) {
                            stopActivity3Method.invoke(thread, token, false, "AppCompat recreation");
                        } else {
                            stopActivity2Method.invoke(thread, token, false);
                        }
                    } catch (RuntimeException e1) {
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // is rethrown. Every other failure is swallowed.
                        if (e1.getClass() != RuntimeException.class
                                || e1.getMessage() == null
                                || !e1.getMessage().startsWith("Unable to stop")) {
                            return;
                        }
                        throw e1;
                    } catch (Throwable ignored) {
                    }
                }
            });
            // True means only that the stop was queued, not that it succeeded.
            return true;
        } catch (Throwable ignored) {
        }
        // A reflection failure here returns false and leaves handled unset, so the callbacks try
        // again on a later pause.
        return false;
    }

    /**
     * Resolves performStopActivity(IBinder, boolean, String), or null when the class is missing or
     * no such signature exists.
     */
    private static Method getPerformStopWithTag(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method =
                    activityThreadClass.getDeclaredMethod(
                            "performStopActivity", IBinder.class, boolean.class, String.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Both overloads may resolve; performStop then uses the tagged one.
     */
    private static Method getPerformStopMethod(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method =
                    activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Looked up only on API 26 and 27, so it is null on every other level.
     */
    private static Method getRelaunchMethod(Class<?> activityThreadClass) {
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
                && activityThreadClass != null) {
            try {
                Method relaunch =
                        activityThreadClass.getDeclaredMethod(
                                "requestRelaunchActivity",
                                IBinder.class,
                                List.class,
                                List.class,
                                int.class,
                                boolean.class,
                                Configuration.class,
                                Configuration.class,
                                boolean.class,
                                boolean.class);
                relaunch.setAccessible(true);
                return relaunch;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Made accessible once; null when the field does not exist.
     */
    private static Field getMainThreadField() {
        try {
            Field mainThreadField = Activity.class.getDeclaredField("mMainThread");
            mainThreadField.setAccessible(true);
            return mainThreadField;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * When this is null, recreateActivity and performStop both end in their catch blocks and
     * return false.
     */
    private static Field getTokenField() {
        try {
            Field tokenField = Activity.class.getDeclaredField("mToken");
            tokenField.setAccessible(true);
            return tokenField;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * When this is null, all three ActivityThread methods stay null too, so recreateActivity
     * returns false below API 28.
     */
    private static Class<?> getActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Tracks one activity through recreation. The hash is captured up front because the reference
     * is dropped on destroy.
     */
    static final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * hashCode of the tracked activity, still compared in performStop after the reference has
         * been cleared.
         */
        private final int activityHash;
        /**
         * Null until the posted assignment runs and again after a stop is queued; a null token
         * fails the reference test whenever the activity's token is set.
         */
        Object token;
        private Activity activity;
        /**
         * Once the tracked instance has started, no stop is attempted.
         */
        private boolean started = false;
        private boolean destroyed = false;
        /**
         * Keeps the stop to at most one.
         */
        private boolean handled = false;

        RecreateCallbacks(Activity activity) {
            this.activity = activity;
            activityHash = activity.hashCode();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // Reference check, so the starts of other activities do not count.
            if (this.activity == activity) {
                started = true;
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            // Fires for any activity's pause, but stops at most once: only after the tracked
            // activity was destroyed and before it was started. performStop filters by token and
            // hash.
            if (destroyed && !handled && !started) {
                // The paused activity is passed in, so the stop goes ahead only if that activity
                // carries the recorded token and hash.
                if (performStop(token, activityHash, activity)) {
                    handled = true;
                    // Cleared so that no later event can reuse it.
                    token = null;
                }
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // The reference is cleared so the callbacks stop holding the destroyed instance.
            if (this.activity == activity) {
                this.activity = null;
                destroyed = true;
            }
        }
    }
}
