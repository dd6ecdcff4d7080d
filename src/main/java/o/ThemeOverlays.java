/*
 * Applies a view's theme overlay from layout attributes. applyThemeOverlay reads
 * materialThemeOverlay and wraps the context in a ThemedContextWrapper with it, then layers on top
 * any theme that resolveThemeOverlay finds. The original context is returned when no overlay is
 * set or when it is already wrapped with the same one.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlays {

    private static final int[] OVERLAY_ATTRS = new int[]{
            it.aruba.pec.mobile.otp.R.attr.materialThemeOverlay
    };
    private static final int[] THEME_ATTRS = new int[]{
            android.R.attr.theme,
            it.aruba.pec.mobile.otp.R.attr.theme
    };

    public static Context applyThemeOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeResourceId = a.getResourceId(0, 0);
        a.recycle();
        // Comparing the existing wrapper's id stops repeated calls from stacking identical
        // wrappers.
        boolean isPreviouslyWrapped = context instanceof ThemedContextWrapper && ((ThemedContextWrapper) context).themeResId == themeResourceId;
        if (themeResourceId != 0 && !isPreviouslyWrapped) {
            Context _context = new ThemedContextWrapper(context, themeResourceId);
            // The theme is read from the original context and applied after the overlay with force
            // set to true, so an explicit theme overrides overlay values.
            int themeId = resolveThemeOverlay(context, set);
            if (themeId != 0) {
                _context.getTheme().applyStyle(themeId, true);
            }
            return _context;
        }
        return context;
    }

    private static int resolveThemeOverlay(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeResourceId = a.getResourceId(0, 0);
        int baseThemeResourceId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins over the app's theme attribute, and 0 means neither is set.
        return themeResourceId != 0 ? themeResourceId : baseThemeResourceId;
    }
}
