/*
 * View for an isLogcatEnabled model, built on shouldCollectGaugesAndEvents. extraCallback(int)
 * paints a rounded background in the given colour and, just before the container's next draw,
 * clears the first child's padding and margins and gives the container equal padding on all sides.
 * The container comes from onActivityLayout.extraCallback() each time and goes through
 * createExceptionWithGenericMessage before it is cast to LinearLayout. The two button factories
 * call the superclass and then set the text colour from the theme: aca_ uses the text colour and
 * acb_ uses the accent colour.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;
import it.aruba.pec.mobile.otp.R;

public final class getTimer extends shouldCollectGaugesAndEvents<isLogcatEnabled> {
    @Override
    public final void onActivityResized(int i) {
    }

    public getTimer(Context context, isLogcatEnabled logcatenabled) {
        super(context, (validateAttribute) logcatenabled);
        // Each argument goes through createExceptionWithGenericMessage.ICustomTabsCallback only
        // after super(...) has used it, because Java requires the super call to come first.
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) context, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) logcatenabled, "");
    }

    @Override
    public final void extraCallback(int i) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; with the ub_card_radius corner radius this draws
        // a rounded rectangle.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.ub_card_radius));
        gradientDrawable.setColor(i);
        // Replaces any earlier background, so a second call repaints rather than layering.
        setBackground((Drawable) gradientDrawable);
        Object container = onActivityLayout.extraCallback();
        createExceptionWithGenericMessage.extraCallbackWithResult(container, "");
        ((ViewGroup) ((LinearLayout) container)).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                Object observed = getTimer.this.onActivityLayout.extraCallback();
                createExceptionWithGenericMessage.extraCallbackWithResult(observed, "");
                ((ViewGroup) ((LinearLayout) observed)).getViewTreeObserver().removeOnPreDrawListener(this);
                Object parent = getTimer.this.onActivityLayout.extraCallback();
                createExceptionWithGenericMessage.extraCallbackWithResult(parent, "");
                // Strip padding and margins from the first child.
                View childAt = ((ViewGroup) ((LinearLayout) parent)).getChildAt(0);
                // A container with no children skips this reset but is still padded below.
                if (childAt != null) {
                    childAt.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams;
                    // Only MarginLayoutParams carry margins, so any other kind of layout params is
                    // left as it is.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        marginParams = null;
                    }
                    if (marginParams != null) {
                        marginParams.setMargins(0, 0, 0, 0);
                    }
                }
                // getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at
                // least 1 pixel; the same value is used for all four sides.
                int dimensionPixelSize = getTimer.this.getResources().getDimensionPixelSize(R.dimen.ub_element_padding);
                Object padded = getTimer.this.onActivityLayout.extraCallback();
                createExceptionWithGenericMessage.extraCallbackWithResult(padded, "");
                ((ViewGroup) ((LinearLayout) padded)).setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                // Returning true lets the current draw go ahead with the new padding.
                return true;
            }
        });
    }

    @Override
    public final Button aca_(String str, UbInternalTheme ubInternalTheme) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) str, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) ubInternalTheme, "");
        // The colour is set after super builds the button, so it replaces any text colour super
        // set.
        Button button = super.aca_(str, ubInternalTheme);
        button.setTextColor(ubInternalTheme.getColors().getText());
        return button;
    }

    @Override
    public final Button acb_(String str, UbInternalTheme ubInternalTheme) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) str, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) ubInternalTheme, "");
        // Same order as aca_, but with the theme's accent colour instead of its text colour.
        Button button = super.acb_(str, ubInternalTheme);
        button.setTextColor(ubInternalTheme.getColors().getAccent());
        return button;
    }
}
