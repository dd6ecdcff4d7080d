/*
 * Lays out a snackbar's message text and action button, re-checking a horizontal layout after a
 * first measure pass. onFinishInflate must have run before measuring, because onMeasure reads the
 * message's text layout and the action's measured width. updatePadding changes orientation and
 * message padding, and reports whether a second measure is needed.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private Button actionView;
    private final TimeInterpolator interpolator;
    private int maxInlineActionWidth;
    private TextView messageView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.interpolator = parseApp.Uv_(context, it.aruba.pec.mobile.otp.R.attr.motionEasingEmphasizedInterpolator,
                AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder.onActivityLayout);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.messageView = findViewById(it.aruba.pec.mobile.otp.R.id.snackbar_text);
        this.actionView = findViewById(it.aruba.pec.mobile.otp.R.id.snackbar_action);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Only a horizontal first pass is re-examined, because 1 is LinearLayout.VERTICAL.
        if (getOrientation() != 1) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.design_snackbar_padding_vertical_2lines);
            int dimensionPixelSize2 = getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.design_snackbar_padding_vertical);
            Layout layout = this.messageView.getLayout();
            boolean z = layout != null && layout.getLineCount() > 1;
            // The action moves below the message only when the text wraps, a positive limit is set
            // and the action is wider than that limit. For example, a two-line message with a
            // limit of 200 and an action 240 wide stacks vertically.
            if (!z || this.maxInlineActionWidth <= 0 || this.actionView.getMeasuredWidth() <= this.maxInlineActionWidth) {
                if (z) {
                    dimensionPixelSize2 = dimensionPixelSize;
                }
                if (!updatePadding(0, dimensionPixelSize2, dimensionPixelSize2)) {
                    return;
                }
            }
            else if (!updatePadding(1, dimensionPixelSize, dimensionPixelSize - dimensionPixelSize2)) {
                return;
            }
            // A change to orientation or padding makes the first pass sizes stale, so the view is
            // measured again.
            super.onMeasure(i, i2);
        }
    }

    private boolean updatePadding(int orientation, int paddingTop, int paddingBottom) {
        boolean result;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            result = true;
        } else {
            result = false;
        }
        // Padding is reset only when top or bottom differ, so true means orientation or padding
        // actually changed.
        if (this.messageView.getPaddingTop() != paddingTop || this.messageView.getPaddingBottom() != paddingBottom) {
            View view = this.messageView;
            // Keep start/end padding when the view uses relative padding
            if (setId.setEngagementSignalsCallback(view)) {
                setId.onActivityResized(view, setId.onTransact(view), paddingTop,
                        setId.ICustomTabsCallbackStubProxy(view), paddingBottom);
            } else {
                view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), paddingBottom);
            }
            return true;
        }
        return result;
    }

    /**
     * A width of zero or less turns off vertical stacking, because onMeasure requires a positive
     * limit.
     */
    public void setMaxInlineActionWidth(int width) {
        this.maxInlineActionWidth = width;
    }
}
