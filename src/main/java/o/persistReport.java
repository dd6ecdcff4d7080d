/*
 * Provides the end-icon behaviour for an exposed dropdown menu. It requires an
 * AutoCompleteTextView, opens or closes its popup on clicks, touches and accessibility events, and
 * animates the icon by running a fade-out and then a fade-in. isPopupOpen, isClickPending and
 * lastAccessibilityEventTime are shared state that every toggle path reads and writes.
 * onNavigationEvent must run before toggleDropdown and bindEditText, because it creates the
 * animators and the AccessibilityManager they use.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import it.aruba.pec.mobile.otp.R;

final class persistReport extends cleanupFileSystemDir {

    private final getLifecycleRegistryannotations.ICustomTabsCallback endIconDelegate;
    private final View.OnFocusChangeListener focusChangeListener;
    private final View.OnClickListener clickListener;
    private final int fadeInDuration;
    private final int fadeOutDuration;
    private final TimeInterpolator interpolator;

    /**
     * Set after an accessibility-driven toggle, so that the very next toggle, if it arrives within
     * 300 ms, is ignored once instead of undoing it.
     */
    boolean isClickPending;

    AutoCompleteTextView autoCompleteTextView;

    /**
     * Requested popup state: toggleDropdown flips it, onUnminimized reports it, and
     * onAccessibilityEvent compares it with the real popup visibility.
     */
    boolean isPopupOpen;
    boolean shouldKeepFocus;

    /**
     * Starts at Long.MAX_VALUE, so the elapsed time in toggleDropdown is negative until the first
     * accessibility toggle, and a pending click is then cleared instead of swallowed.
     */
    long lastAccessibilityEventTime;

    private AccessibilityManager accessibilityManager;

    ValueAnimator fadeOutAnimator;
    ValueAnimator fadeInAnimator;

    private static final boolean supportsAnimatedToggle;

    /**
     * Builds a float animator over the given values, using the shared interpolator and the given
     * duration; loadFinalizedReports receives this as its update listener.
     */
    private ValueAnimator createAnimator(int durationMillis, float... values) {
        final ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(interpolator);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new loadFinalizedReports(this));
        return animator;
    }

    static {
        // Always true, so extraCallback returns mtrl_dropdown_arrow, bindEditText installs the
        // dismiss listener, and toggleDropdown takes the animated branch.
        supportsAnimatedToggle = true;
    }

    persistReport(prepareBaseDir layout) {
        super(layout);
        endIconDelegate = new CrashlyticsReportPersistenceExternalSyntheticLambda1(this);
        focusChangeListener = new FileStore(this);
        clickListener = new CrashlyticsReportPersistenceExternalSyntheticLambda3(this);
        lastAccessibilityEventTime = Long.MAX_VALUE;
        // Both durations read the same theme attribute, motionDurationShort3, passing 67 for
        // fade-in and 50 for fade-out as the third argument.
        fadeInDuration = parseApp.onActivityResized(layout.getContext(), R.attr.motionDurationShort3, 67);
        fadeOutDuration = parseApp.onActivityResized(layout.getContext(), R.attr.motionDurationShort3, 50);
        interpolator = parseApp.Uv_(layout.getContext(), R.attr.motionEasingLinearInterpolator, AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder.extraCallback);
    }

    @Override
    final void onNavigationEvent() {
        // Fade-in runs 0 to 1 and fade-out runs 1 to 0; the end listener chains them, so each
        // toggle plays out and then in.
        fadeInAnimator = createAnimator(fadeInDuration, 0.0f, 1.0f);
        fadeOutAnimator = createAnimator(fadeOutDuration, 1.0f, 0.0f);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                onRelationshipValidationResult.onActivityResized(false);
                fadeInAnimator.start();
            }
        });
        // "accessibility" is the service name for AccessibilityManager; it is used by
        // bindEditText, ICustomTabsCallback and onAccessibilityEvent.
        accessibilityManager = (AccessibilityManager) onMinimized.getSystemService("accessibility");
    }

    @Override
    final void onMessageChannelReady() {
        final View view = autoCompleteTextView;
        // Nothing is bound until bindEditText has run, so the listeners it installed are only
        // removed when a view exists.
        if (view != null) {
            view.setOnTouchListener(null);

            if (supportsAnimatedToggle) {
                autoCompleteTextView.setOnDismissListener(null);
            }
        }
    }

    @Override
    public final getLifecycleRegistryannotations.ICustomTabsCallback onRelationshipValidationResult() {
        return endIconDelegate;
    }

    @Override
    final boolean ICustomTabsCallbackDefault() {
        return true;
    }

    @Override
    final int onActivityResized() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    final int extraCallback() {
        return supportsAnimatedToggle ? R.drawable.mtrl_dropdown_arrow : R.drawable.mtrl_ic_arrow_drop_down;
    }

    @Override
    final boolean onWarmupCompleted() {
        return true;
    }

    @Override
    final boolean extraCallback(int editTextInputType) {
        // True for any input type except 0 (TYPE_NULL), i.e. only for fields that accept typing.
        return editTextInputType != 0;
    }

    @Override
    final boolean onUnminimized() {
        return isPopupOpen;
    }

    @Override
    final boolean asBinder() {
        return shouldKeepFocus;
    }

    @Override
    final boolean ICustomTabsCallbackStub() {
        return true;
    }

    @Override
    final View.OnClickListener createClickListener() {
        return clickListener;
    }

    @Override
    public final void bindEditText(EditText editText) {
        // Any other EditText subclass is rejected with a RuntimeException before any field is
        // changed.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        
        autoCompleteTextView = (AutoCompleteTextView) editText;

        autoCompleteTextView.setOnTouchListener(new getStartTimestampMillis(this));

        if (supportsAnimatedToggle) {
            autoCompleteTextView.setOnDismissListener(new CrashlyticsReportPersistenceExternalSyntheticLambda0(this));
        }

        autoCompleteTextView.setThreshold(0);

        onUnminimized.setErrorIconDrawable(null);

        if (editText.getInputType() == 0 && accessibilityManager.isTouchExplorationEnabled()) {
            setId.onPostMessage(onMessageChannelReady, 2);
        }

        onUnminimized.setEndIconVisible(true);
    }

    @Override
    public final void ICustomTabsCallback() {
        // Under touch exploration, an editable field whose layout lacks focus has its dropdown
        // closed; the posted lambda then runs later on the view's message queue.
        if (accessibilityManager.isTouchExplorationEnabled() && autoCompleteTextView.getInputType() != 0 && !onMessageChannelReady.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }

        autoCompleteTextView.post(new CrashlyticsReportPersistenceExternalSyntheticLambda2(this));
    }

    @Override
    final View.OnFocusChangeListener createFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final void onActivityResized(setStatusBarBackgroundResource nodeInfo) {
        // A non-editable field is reported to accessibility services under the Spinner class name.
        if (autoCompleteTextView.getInputType() == 0) {
            nodeInfo.extraCallbackWithResult(Spinner.class.getName());
        }
        
        if (nodeInfo.requestPostMessageChannel()) {
            nodeInfo.ICustomTabsCallback((CharSequence) null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (accessibilityManager.isEnabled() && autoCompleteTextView.getInputType() == 0) {
            // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED, 8 is TYPE_VIEW_FOCUSED and 1 is
            // TYPE_VIEW_CLICKED.
            boolean toggleDropdown = accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8;
            // A focus event toggles only when isPopupOpen is true while no popup shows;
            // toggleDropdown then flips the flag back to false.
            if (toggleDropdown && (!isPopupOpen || autoCompleteTextView.isPopupShowing())) {
                toggleDropdown = false;
            }
            if (accessibilityEvent.getEventType() == 1 || toggleDropdown) {
                toggleDropdown();
                // Marks the toggle so that the click which usually follows the accessibility event
                // does not toggle a second time.
                isClickPending = true;
                lastAccessibilityEventTime = System.currentTimeMillis();
            }
        }
    }

    final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        // A toggle within 300 ms of the last accessibility event is swallowed once.
        long elapsed = System.currentTimeMillis() - lastAccessibilityEventTime;
        // Example: event at time T, then a toggle at T+120 gives elapsed 120, so the pending flag
        // stays and this toggle is dropped. A toggle at T+450, or a negative elapsed, clears the
        // flag and proceeds.
        if (elapsed < 0 || elapsed > 300) {
            isClickPending = false;
        }
        if (isClickPending) {
            isClickPending = false;
            return;
        }

        if (supportsAnimatedToggle) {
            // z is always the negation of isPopupOpen, so the state flips every time; cancelling
            // fade-in first stops an earlier fade-in from overlapping the new fade-out.
            boolean z = !isPopupOpen;
            
            if (isPopupOpen != z) {
                isPopupOpen = z;
                fadeInAnimator.cancel();
                fadeOutAnimator.start();
            }
        } else {
            isPopupOpen = !isPopupOpen;
            ICustomTabsCallbackStubProxy();
        }
        // Opening requests focus before showing the dropdown; closing only dismisses it.
        if (isPopupOpen) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
