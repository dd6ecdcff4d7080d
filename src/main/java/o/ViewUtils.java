/*
 * Small view helpers that report whether a view is visible, counting a button only when it shows
 * text, and whether the resources use right-to-left layout.
 */
package o;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

public final class ViewUtils {
    // A button only counts as visible when it also shows some text.
    public static final <T extends View> boolean isVisibleWithText(T view) {
        NullChecks.checkParameterNotNull(view, "");
        if (!(view instanceof Button)) {
            // 0 is View.VISIBLE, so INVISIBLE and GONE views both give false.
            return view.getVisibility() == 0;
        }
        Button button = (Button) view;
        if (button.getVisibility() == 0) {
            CharSequence text = button.getText();
            NullChecks.checkValueNotNull(text, "");
            // The label is trimmed before the emptiness check, and a visible button whose label is
            // empty after trimming gives false.
            if (!TextHelpers.isEmpty(TextHelpers.trim(text))) {
                return true;
            }
        }
        return false;
    }

    public static final <T extends View> boolean isRtl(T view) {
        NullChecks.checkParameterNotNull(view, "");
        Resources resources = view.getResources();
        NullChecks.checkValueNotNull(resources, "");
        Configuration configuration = resources.getConfiguration();
        NullChecks.checkValueNotNull(configuration, "");
        // 1 is View.LAYOUT_DIRECTION_RTL; the direction is read from the resources' configuration,
        // not from the view's own layoutDirection setting.
        if (configuration.getLayoutDirection() == 1) {
            return true;
        }
        return false;
    }
}
