/*
 * Accessibility delegate for the clock's minute control. ClickActionDelegate is given the
 * minute-selection string, and this class adds a content description that includes the model's
 * current minute.
 */
package o;

import android.content.Context;
import android.view.View;

final class MinuteAccessibilityDelegate extends ClickActionDelegate
{
    private ClockPresenter presenter;
    
    MinuteAccessibilityDelegate(final ClockPresenter presenter, final Context context, final int n) {
        super(context, it.aruba.pec.mobile.otp.R.string.material_minute_selection);
        this.presenter = presenter;
    }
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The description is rebuilt on each call, so it shows the minute as it stands when the
        // node info is built.
        info.setContentDescription(view.getResources().getString(it.aruba.pec.mobile.otp.R.string.material_minute_suffix, String.valueOf(this.presenter.model.minute)));
    }
}
