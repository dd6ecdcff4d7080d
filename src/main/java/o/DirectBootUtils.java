/*
 * Tells whether the current Android user is unlocked, so callers can tell direct boot mode apart
 * from normal running. Below API 24 the public methods answer "unlocked" at once; otherwise they
 * go through checkUserUnlocked. That method caches only a positive answer in the volatile flag
 * with double-checked locking, and otherwise asks queryUserUnlocked. The UserManager is held in a
 * static field between calls and cleared on a NullPointerException or once the user is unlocked.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    /**
     * Volatile lets checkUserUnlocked return early without taking the lock.
     */
    private static volatile boolean userUnlocked;
    /**
     * Only read and written inside queryUserUnlocked, which runs under the class lock.
     */
    private static UserManager userManager;

    private DirectBootUtils() {
    }

    /**
     * Only a true result is cached, so while locked the UserManager is asked again on every call.
     */
    private static boolean checkUserUnlocked(final Context context) {
        if (DirectBootUtils.userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (DirectBootUtils.userUnlocked) {
                return true;
            }
            final boolean unlocked = queryUserUnlocked(context);
            if (unlocked) {
                DirectBootUtils.userUnlocked = unlocked;
            }
            return unlocked;
        }
    }

    // Asks the UserManager up to twice; a NullPointerException from it drops the cached manager and retries.
    private static boolean queryUserUnlocked(final Context context) {
        boolean unlocked = true;
        // Attempts are numbered 1 and 2; the third pass of the loop exits with result false.
        int attempt = 1;
        boolean result;
        while (true) {
            // Reset on each pass, so a pass that throws leaves result false.
            result = false;
            // If both attempts throw NullPointerException, the user is reported as locked.
            if (attempt > 2) {
                break;
            }
            if (DirectBootUtils.userManager == null) {
                DirectBootUtils.userManager = context.getSystemService(UserManager.class);
            }
            final UserManager manager = DirectBootUtils.userManager;
            if (manager == null) {
                // With no UserManager service available, the user is treated as unlocked.
                return true;
            }
            try {
                // Locked only when not unlocked and still running; a user that is not running
                // counts as unlocked.
                if (!manager.isUserUnlocked() && manager.isUserRunning(android.os.Process.myUserHandle())) {
                    unlocked = false;
                }
                result = unlocked;
            }
            catch (final NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                // Dropping the manager makes the next attempt fetch it again from the context.
                DirectBootUtils.userManager = null;
                attempt++;
                continue;
            }
            break;
        }
        if (result) {
            // Once unlocked, the manager reference is dropped; later calls return from the cached
            // flag.
            DirectBootUtils.userManager = null;
        }
        return result;
    }

    public static boolean isDirectBootMode(final Context context) {
        // Example: on API 23 supportsDirectBoot is false, so this returns false without touching
        // UserManager.
        return supportsDirectBoot() && !checkUserUnlocked(context);
    }

    public static boolean isUserUnlocked(final Context context) {
        return !supportsDirectBoot() || checkUserUnlocked(context);
    }

    public static boolean supportsDirectBoot() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    static {
        // Direct boot starts at API 24, so older devices start out unlocked.
        DirectBootUtils.userUnlocked = !supportsDirectBoot();
    }
}
