/*
 * Drives a time picker's clock face from a shared ReportQueue model. It reacts to hand rotation,
 * drags, selection changes and period changes, writes the resulting hour, minute and selection
 * back to the model, and refreshes the hand angle, dial labels and hour and minute text. Selection
 * 12 means the minute dial and any other value means the hour dial. Format 1 uses the 24-hour
 * labels, where hand level 2 stands for hours 12 to 23. The constructor localizes the label arrays
 * and registers itself on the view, then calls update so the view matches the model.
 */
package o;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import java.util.Locale;

final class ClockPresenter implements ClockHandView.OnRotateListener, TimePickerView.OnSelectionListener, TimePickerView.OnFormatChangeListener, ClockHandView.OnActionUpListener, TimePickerPresenter
{
    /**
     * Static label arrays shared by all instances; the constructor overwrites the HOURS_12 and
     * MINUTES entries in place with localized strings, while HOURS_24 is used as written.
     */
    private static final String[] HOURS_12;
    private static final String[] HOURS_24;
    private static final String[] MINUTES;
    private final TimePickerView clockView;
    /**
     * Cached hand angles in degrees for each dial; setSelection shows whichever angle belongs to
     * the active dial.
     */
    private float hourRotation;
    /**
     * While true, onRotate returns at once; onDrag holds it true for the whole time it is moving
     * the hand.
     */
    private boolean isRotating;
    private float minuteRotation;
    /**
     * Shared time state (hour, minute, selection, format, period), also read by the accessibility
     * delegates.
     */
    final ReportQueue model;
    
    static {
        HOURS_12 = new String[] { "12", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" };
        HOURS_24 = new String[] { "00", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23" };
        MINUTES = new String[] { "00", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55" };
    }
    
    public ClockPresenter(final TimePickerView clockView, final ReportQueue model) {
        this.isRotating = false;
        this.clockView = clockView;
        this.model = model;
        // Format 0 shows the AM/PM toggle; visibility 0 is View.VISIBLE.
        if (model.format == 0) {
            this.clockView.periodToggle.setVisibility(0);
        }
        this.clockView.clockHand.rotateListeners.add(this);
        this.clockView.selectionListener = this;
        this.clockView.formatChangeListener = this;
        this.clockView.setOnActionUpListener(this);
        int i = 0;
        final String[] hours_12 = ClockPresenter.HOURS_12;
        for (int j = 0; j < hours_12.length; ++j) {
            hours_12[j] = ReportQueue.formatLocalized(this.clockView.getResources(), hours_12[j], "%d");
        }
        final String[] minutes = ClockPresenter.MINUTES;
        while (i < minutes.length) {
            minutes[i] = ReportQueue.formatLocalized(this.clockView.getResources(), minutes[i], "%02d");
            ++i;
        }
        this.update();
    }
    
    @Override
    public final void update() {
        // Each hour is 30 degrees and each minute 6 degrees; for example getHour() of 14 gives 420
        // % 360 = 60, and minute 45 gives 270.
        this.hourRotation = (float)(this.model.getHour() * 30 % 360);
        this.minuteRotation = (float)(this.model.minute * 6);
        this.setSelection(this.model.selection, false);
        this.updateTextViews();
    }
    
    @Override
    public final void onShow() {
        this.clockView.setVisibility(0);
    }
    
    @Override
    public final void onHide() {
        this.clockView.setVisibility(8);
    }
    
    @Override
    public final void onRotate(final float n, final boolean b) {
        if (this.isRotating) {
            return;
        }
        final int hour = this.model.hour;
        final int minute = this.model.minute;
        final int round = Math.round(n);
        final int selection = this.model.selection;
        final int n2 = 1;
        if (selection == 12) {
            // Adding 3 before dividing by 6 rounds to the nearest minute, and % 60 wraps a full
            // turn to zero; for example 100 degrees gives 103 / 6 = 17, and 360 gives 60 % 60 = 0.
            this.model.minute = (round + 3) / 6 % 60;
            this.minuteRotation = (float)Math.floor(this.model.minute * 6);
        }
        else {
            // Adding 15 before dividing by 30 rounds to the nearest hour step; for example 100
            // degrees gives 115 / 30 = 3.
            int n3 = (round + 15) / 30;
            if (this.model.format == n2) {
                // In 24-hour format the dial position gives 0 to 11 and hand level 2 adds 12; for
                // example 90 degrees on level 2 gives 3 + 12 = 15.
                int n4 = n3 % 12;
                if (this.clockView.clockFace.clockHand.level == 2) {
                    n4 += 12;
                }
                n3 = n4;
            }
            this.model.setHour(n3);
            this.hourRotation = (float)(this.model.getHour() * 30 % 360);
        }
        // When b is true, only the model and the cached angle change; otherwise the text is
        // refreshed, and haptic constant 4 (CLOCK_TICK) fires only if the hour or minute actually
        // changed.
        if (!b) {
            this.updateTextViews();
            if (this.model.minute != minute || this.model.hour != hour) {
                this.clockView.performHapticFeedback(4);
            }
        }
    }
    
    @Override
    public final void onSelection(final int n) {
        this.setSelection(n, true);
    }
    
    @Override
    public final void onFormatChanged(final int period) {
        this.model.setPeriod(period);
    }
    
    /**
     * Switches the face between the minute dial and the hour dial. It picks the labels and their
     * suffix string, recomputes the hand level, moves the hand to the cached angle (animated if
     * animateOnTouchUp is true) and installs fresh accessibility delegates. The selection is
     * stored in the model first because updateAmPmState reads it.
     */
    private void setSelection(final int selection, final boolean animateOnTouchUp) {
        final boolean b2 = selection == 12;
        this.clockView.setAnimateOnTouchUp(b2);
        this.model.selection = selection;
        final TimePickerView clockView = this.clockView;
        String[] array;
        if (b2) {
            array = ClockPresenter.MINUTES;
        }
        else if (this.model.format == 1) {
            array = ClockPresenter.HOURS_24;
        }
        else {
            array = ClockPresenter.HOURS_12;
        }
        int materialTimePickerTitleText;
        if (b2) {
            materialTimePickerTitleText = it.aruba.pec.mobile.otp.R.string.material_minute_suffix;
        }
        else if (this.model.format == 1) {
            materialTimePickerTitleText = it.aruba.pec.mobile.otp.R.string.material_hour_24h_suffix;
        }
        else {
            materialTimePickerTitleText = it.aruba.pec.mobile.otp.R.string.material_hour_suffix;
        }
        clockView.setValues(array, materialTimePickerTitleText);
        this.updateAmPmState();
        final TimePickerView clockView2 = this.clockView;
        float n;
        if (b2) {
            n = this.minuteRotation;
        }
        else {
            n = this.hourRotation;
        }
        clockView2.setHandRotation(n, animateOnTouchUp);
        this.clockView.setActiveSelection(selection);
        this.clockView.setMinuteHourDelegate(new HourAccessibilityDelegate(this, this.clockView.getContext(), it.aruba.pec.mobile.otp.R.string.material_hour_selection));
        this.clockView.setHourClickDelegate(new MinuteAccessibilityDelegate(this, this.clockView.getContext(), it.aruba.pec.mobile.otp.R.string.material_minute_selection));
    }
    
    /**
     * Hand level 2 is used only on the hour dial in 24-hour format for hours 12 and above; for
     * example hour 15 gives 2 and hour 9 gives 1. invalidate then redraws the hand.
     */
    private void updateAmPmState() {
        int n;
        if (this.model.selection == 10 && this.model.format == 1 && this.model.hour >= 12) {
            n = 2;
        }
        else {
            n = 1;
        }
        final ClockHandView clockHand = this.clockView.clockFace.clockHand;
        clockHand.level = n;
        clockHand.invalidate();
    }
    
    /**
     * On the hour dial, snaps the hand back to the cached hour angle and, unless touch exploration
     * is on, moves to the minute dial. On the minute dial, snaps to 5-minute steps when b is
     * false. Haptic feedback fires only when the hour or minute changed.
     */
    @Override
    public final void onDrag(final float n, final boolean b) {
        this.isRotating = true;
        final int minute = this.model.minute;
        final int hour = this.model.hour;
        if (this.model.selection == 10) {
            this.clockView.setHandRotation(this.hourRotation, false);
            final AccessibilityManager accessibilityManager = SystemServiceHelper.getSystemService(this.clockView.getContext(), AccessibilityManager.class);
            // A missing AccessibilityManager is treated the same as touch exploration being off.
            if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
                this.setSelection(12, true);
            }
        }
        else {
            final int round = Math.round(n);
            if (!b) {
                // Rounds to the nearest 30 degrees, which is 5 minutes; for example 100 degrees
                // gives 115 / 30 * 5 = 15, and 350 gives 365 / 30 * 5 = 60, which % 60 turns into
                // 0.
                this.model.minute = (round + 15) / 30 * 5 % 60;
                this.minuteRotation = (float)(this.model.minute * 6);
            }
            this.clockView.setHandRotation(this.minuteRotation, b);
        }
        this.isRotating = false;
        this.updateTextViews();
        if (this.model.minute != minute || this.model.hour != hour) {
            this.clockView.performHapticFeedback(4);
        }
    }
    
    /**
     * Period 1 checks the PM button and any other period checks the AM button. Hour and minute are
     * zero-padded in the resource locale, and each text is set only when it differs from what is
     * shown.
     */
    private void updateTextViews() {
        final TimePickerView clockView = this.clockView;
        final int period = this.model.period;
        final int hour = this.model.getHour();
        final int minute = this.model.minute;
        int n;
        if (period == 1) {
            n = it.aruba.pec.mobile.otp.R.id.material_clock_period_pm_button;
        }
        else {
            n = it.aruba.pec.mobile.otp.R.id.material_clock_period_am_button;
        }
        clockView.periodToggle.check(n, true);
        final Locale locale = clockView.getResources().getConfiguration().locale;
        final String format = String.format(locale, "%02d", minute);
        final String format2 = String.format(locale, "%02d", hour);
        if (!TextUtils.equals(clockView.minuteView.getText(), format)) {
            clockView.minuteView.setText(format);
        }
        if (!TextUtils.equals(clockView.hourView.getText(), format2)) {
            clockView.hourView.setText(format2);
        }
    }
}
