/*
 * Accessibility delegate for the clock's hour control. ClickActionDelegate is given the
 * hour-selection string, and this class adds a content description that includes the presenter's
 * current hour.
 */
package o;

import android.content.Context;
import android.view.View;

final class HourAccessibilityDelegate extends ClickActionDelegate
{
    private ClockPresenter presenter;
    
    HourAccessibilityDelegate(final ClockPresenter presenter, final Context context, final int n) {
        super(context, it.aruba.pec.mobile.otp.R.string.material_hour_selection);
        this.presenter = presenter;
    }
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The description is rebuilt on each call, so it follows the model without a new delegate.
        // Format 1 uses the 24-hour suffix string and any other format the 12-hour one.
        info.setContentDescription(view.getResources().getString((this.presenter.model.format == 1) ? it.aruba.pec.mobile.otp.R.string.material_hour_24h_suffix : it.aruba.pec.mobile.otp.R.string.material_hour_suffix, String.valueOf(this.presenter.model.getHour())));
    }
}
