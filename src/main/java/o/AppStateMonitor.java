/*
 * Read-only drop-down text field that shows its list when tapped and reports each chosen position
 * to an isActive presenter. Touch events toggle the expanded state on each release. Picking an
 * item resets that state and forwards the position to the presenter.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public final class AppStateMonitor extends newArray implements AdapterView.OnItemClickListener {
    /**
     * Tracks whether the last release opened the list, so the next release closes it.
     */
    private boolean expanded;
    private final isActive ICustomTabsCallback;

    @Override // android.widget.AutoCompleteTextView
    public final boolean enoughToFilter() {
        // Always returning true lets the list be shown even when the field's text is empty.
        return true;
    }

    public AppStateMonitor(Context context, isActive presenter) {
        super(context);
        createExceptionWithGenericMessage.ICustomTabsCallback(context, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(presenter, "");
        this.ICustomTabsCallback = presenter;
        setSingleLine();
        setOnItemClickListener((AdapterView.OnItemClickListener) this);
        // Removing the key listener stops typing, so the field can only be changed by picking from
        // the list.
        setKeyListener(null);
        // The end drawable is tinted with the title colour from the presenter's
        // onActivityResized_3, which must be an AppStartTraceExternalSyntheticLambda3 or the cast
        // fails.
        setCompoundDrawablesWithIntrinsicBounds(null, null, logGaugeMetadata.act_(context, it.aruba.pec.mobile.otp.R.drawable.ub_arrow_drop_down, ((AppStartTraceExternalSyntheticLambda3) presenter.onActivityResized_3).onWarmupCompleted.getColors().getTitle(), true), null);
        // 5 is View.TEXT_DIRECTION_LOCALE, so text direction follows the locale and not the
        // content.
        setTextDirection(5);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        createExceptionWithGenericMessage.ICustomTabsCallback(motionEvent, "");
        // A disabled field consumes no touches and never toggles the list.
        if (!isEnabled()) {
            return false;
        }
        // 1 is MotionEvent.ACTION_UP, so only finger releases toggle the list.
        if (motionEvent.getAction() == 1) {
            this.expanded = !this.expanded;
            if (this.expanded) {
                requestFocus();
                showDropDown();
            } else {
                dismissDropDown();
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        createExceptionWithGenericMessage.ICustomTabsCallback(adapterView, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(view, "");
        // Clearing the flag makes the next release open the list again, since picking an item
        // closes it.
        this.expanded = false;
        setSelection(0);
        this.ICustomTabsCallback.onActivityLayout(position);
    }
}
