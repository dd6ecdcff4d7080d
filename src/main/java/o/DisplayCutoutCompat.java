/*
 * Wraps an Android DisplayCutout so callers can read its four safe insets on any API level,
 * getting 0 below API 28 where the platform getters do not exist. New instances come only from
 * wrap, which maps a null cutout to a null result. Equality compares the wrapped cutouts through
 * wasInterrupted.ICustomTabsCallback, and hashCode and toString use the wrapped cutout too.
 */
package o;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    private final DisplayCutout cutout;

    private DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final int getSafeInsetTop() {
        // The version check keeps Api28Impl, and the DisplayCutout methods it calls, from being
        // used on older devices; for example, on API 27 this returns 0 even for a screen with a
        // top notch.
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeInsetTop(cutout);
        }
        return 0;
    }

    public final int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeInsetBottom(cutout);
        }
        return 0;
    }

    public final int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeInsetLeft(cutout);
        }
        return 0;
    }

    public final int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeInsetRight(cutout);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, comparing getClass gives the same result as an instanceof
        // check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisplayCutoutCompat wrap = (DisplayCutoutCompat) obj;
        // Two wrappers are equal when their wrapped cutouts compare equal, so separate wraps of
        // one cutout count as the same.
        return wasInterrupted.ICustomTabsCallback(cutout, wrap.cutout);
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = cutout;
        // Returns 0 for a null cutout instead of throwing.
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }

    public static DisplayCutoutCompat wrap(DisplayCutout displayCutout) {
        // A null cutout yields null, not a wrapper, so callers must check the result before using
        // it.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    // DisplayCutout inset getters exist only from API 28 on
    static class Api28Impl {
        static int safeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }

        static int safeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        static int safeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        static int safeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }
    }
}
