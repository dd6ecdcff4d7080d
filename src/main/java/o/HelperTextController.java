/*
 * Drives the caption area under a text input container, which shows a helper caption (state 1), an
 * error caption (state 2) or neither (state 0), and owns the caption row that holds these and
 * other indicator views. updateState picks a target in state and passes both the displayed and
 * target states to animateState. animateState either runs an AnimatorSet whose listener commits
 * currentState when it ends, or swaps visibility at once, and then tells the container to refresh
 * its background, label and box. addIndicatorView and removeIndicatorView build and tear down the
 * shared row, keeping a count of the views in it.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class HelperTextController {
    // Caption states: 0 = none, 1 = helper view, 2 = error view
    int currentState;
    final Context context;
    int counterAppearance;
    int errorTextAppearance;
    int helperTextAppearance;
    /**
     * Container that receives the caption row and is refreshed after each caption change; its
     * editText may be null, and each use in this class checks for that first.
     */
    final TextInputContainer textInputLayout;
    /**
     * Distance in pixels an incoming caption slides: it starts at -captionTranslateY, above its
     * rest position, and ends at 0.
     */
    private final float captionTranslateY;
    /**
     * Running caption transition or null; updateState cancels it before retargeting, and the end
     * listener clears it.
     */
    Animator currentAnimator;
    private final int hideDuration;
    private final TimeInterpolator hideInterpolator;
    /**
     * Width-weighted frame inside the row that holds the views added at index 0 or 1, stacking
     * them in one slot.
     */
    private FrameLayout innerFrame;
    ColorStateList defaultTextColor;
    TextView errorView;
    ColorStateList focusedTextColor;
    CharSequence errorText;
    /**
     * Gates the error caption: updateState only targets state 2, and addAnimators only animates
     * errorView, while this is true.
     */
    boolean enabled;
    private final int showDuration;
    private final TimeInterpolator showInterpolator;
    /**
     * Target caption, using the same 0/1/2 values as currentState; it runs ahead of currentState
     * while an animation is in flight.
     */
    int state;
    /**
     * Horizontal row added to the container on first use; it stays null until addIndicatorView
     * runs.
     */
    private LinearLayout indicatorLayout;
    /**
     * Number of views added to the row and not yet removed; the row is hidden once it falls to 0.
     */
    private int visibleCount;
    /**
     * Gates the helper caption (state 1) in addAnimators.
     */
    boolean hintEnabled;
    TextView helperView;
    CharSequence helperText;
    CharSequence hintText;
    Typeface typeface;
    private final int translationDuration;
    private final TimeInterpolator translationInterpolator;

    /**
     * Reads the caption slide distance and the show, hide and slide durations and easing curves
     * once, from the container's context and theme; they are final, so later theme changes are not
     * picked up.
     */
    public HelperTextController(TextInputContainer layout) {
        this.context = layout.getContext();
        this.textInputLayout = layout;
        this.captionTranslateY = this.context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.design_textinput_caption_translate_y);
        this.translationDuration = MotionResolver.resolveDuration(this.context, it.aruba.pec.mobile.otp.R.attr.motionDurationShort4, 217);
        this.showDuration = MotionResolver.resolveDuration(this.context, it.aruba.pec.mobile.otp.R.attr.motionDurationMedium4, 167);
        this.hideDuration = MotionResolver.resolveDuration(this.context, it.aruba.pec.mobile.otp.R.attr.motionDurationShort4, 167);
        this.translationInterpolator = MotionResolver.resolveInterpolator(this.context, it.aruba.pec.mobile.otp.R.attr.motionEasingEmphasizedDecelerateInterpolator, AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder.onActivityResized);
        this.showInterpolator = MotionResolver.resolveInterpolator(this.context, it.aruba.pec.mobile.otp.R.attr.motionEasingEmphasizedDecelerateInterpolator, AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder.extraCallback);
        this.hideInterpolator = MotionResolver.resolveInterpolator(this.context, it.aruba.pec.mobile.otp.R.attr.motionEasingLinearInterpolator, AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder.extraCallback);
    }

    /**
     * Leaves the helper caption by clearing helperText and stopping any running transition. Only
     * when the helper is the displayed caption does it retarget: to the error caption if errors
     * are enabled and errorText is non-empty, else to none. Example: currentState 1, enabled true
     * and errorText "Required" give state 2, while an empty errorText gives 0.
     */
    final void updateState() {
        this.helperText = null;
        Animator animator = this.currentAnimator;
        if (animator != null) {
            // Cancelling a running set fires its onAnimationEnd, so the interrupted transition
            // commits its own target to currentState before the new target is chosen.
            animator.cancel();
        }

        if (this.currentState == 1) {
            if (this.enabled && !TextUtils.isEmpty(this.errorText)) {
                this.state = 2;
            } else {
                this.state = 0;
            }
        }

        // Comparing against "" means a non-empty helper text alone asks for animation, but
        // shouldAnimate still returns false while the container is not laid out or is disabled.
        this.animateState(this.currentState, this.state, this.shouldAnimate(this.helperView, ""));
    }

    /**
     * Animates only when the container has been laid out and is enabled, and then only if the
     * target differs from the displayed caption, the view is null, or its text differs from text.
     * Example: laid out and enabled, state 2, currentState 2 and view text "" compared with ""
     * give false.
     */
    final boolean shouldAnimate(TextView view, CharSequence text) {
        boolean laidOut = ViewHelper.isLaidOut(this.textInputLayout);
        boolean animate = false;
        boolean layoutEnabled;
        if (laidOut) {
            layoutEnabled = this.textInputLayout.isEnabled();
        } else {
            layoutEnabled = false;
        }

        if (layoutEnabled) {
            int target = this.state;
            if (target != this.currentState || view == null || !TextUtils.equals(view.getText(), text)) {
                animate = true;
            }
        }

        return animate;
    }

    /**
     * Moves the display from caption from to caption to. Equal values return at once, which also
     * skips the container refresh at the end.
     */
    final void animateState(final int from, final int to, boolean animate) {
        if (from == to) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Kept so that updateState can cancel this set if the target changes in the middle of
            // the transition.
            this.currentAnimator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            // Only the error and helper captions taking part in this transition get animators; a
            // caption that is neither from nor to is left as it is.
            this.addAnimators(animators, this.enabled, this.errorView, 2, from, to);
            this.addAnimators(animators, this.hintEnabled, this.helperView, 1, from, to);
            AutoValue_CrashlyticsReport_Session_Event_Device1.Rd_(animatorSet, animators);
            final TextView hiddenView;
            // Maps the outgoing state to its view; state 0 has no view, so nothing is hidden.
            if (from != 1) {
                if (from != 2) {
                    hiddenView = null;
                } else {
                    hiddenView = this.errorView;
                }
            } else {
                hiddenView = this.helperView;
            }

            final TextView shownView;
            if (to != 1) {
                if (to == 2) {
                    shownView = this.errorView;
                } else {
                    shownView = null;
                }
            } else {
                shownView = this.helperView;
            }

            // On start, the incoming view becomes visible at alpha 0 so its fade begins from
            // invisible. On end, the state is committed and the outgoing view is set INVISIBLE (4)
            // so it keeps its layout space. The incoming view's offset and alpha are reset, so a
            // set cancelled partway still leaves it fully placed and opaque.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    HelperTextController.this.currentState = to;
                    HelperTextController.this.currentAnimator = null;
                    if (hiddenView != null) {
                        hiddenView.setVisibility(4);
                        // Helper text is cleared only after the view is hidden, so it stays
                        // readable during its fade-out.
                        if (from == 1 && HelperTextController.this.helperView != null) {
                            HelperTextController.this.helperView.setText(null);
                        }
                    }

                    if (shownView != null) {
                        shownView.setTranslationY(0.0F);
                        shownView.setAlpha(1.0F);
                    }

                }

                @Override
                public final void onAnimationStart(Animator animation) {
                    if (shownView != null) {
                        shownView.setVisibility(0);
                        shownView.setAlpha(0.0F);
                    }

                }
            });
            animatorSet.start();
        } else if (from != to) {
            if (to != 0) {
                TextView shownView;
                if (to != 1) {
                    if (to != 2) {
                        shownView = null;
                    } else {
                        shownView = this.errorView;
                    }
                } else {
                    shownView = this.helperView;
                }

                if (shownView != null) {
                    shownView.setVisibility(0);
                    shownView.setAlpha(1.0F);
                }
            }

            if (from != 0) {
                TextView hiddenView;
                if (from != 1) {
                    if (from != 2) {
                        hiddenView = null;
                    } else {
                        hiddenView = this.errorView;
                    }
                } else {
                    hiddenView = this.helperView;
                }

                if (hiddenView != null) {
                    hiddenView.setVisibility(4);
                    if (from == 1) {
                        hiddenView.setText(null);
                    }
                }
            }

            this.currentState = to;
        }

        // The refresh runs on both paths, while with animation currentState still holds from;
        // animate is passed on to the label update.
        this.textInputLayout.updateBackground();
        this.textInputLayout.updateLabelState(animate, false);
        this.textInputLayout.updateBoxState();
    }

    /**
     * Adds animators for one caption only if its view exists, its caption is enabled, and it is
     * the incoming (to) or outgoing (from) caption. The incoming caption fades to 1 with the show
     * timing, and the outgoing caption fades to 0 with the hide timing.
     */
    private void addAnimators(List<Animator> animators, boolean captionEnabled, TextView view, int captionState, int from, int to) {
        if (view != null) {
            if (captionEnabled) {
                if (captionState == to || captionState == from) {
                    boolean show;
                    if (to == captionState) {
                        show = true;
                    } else {
                        show = false;
                    }

                    float alpha;
                    if (show) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.0F;
                    }

                    ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
                    int duration;
                    if (show) {
                        duration = this.showDuration;
                    } else {
                        duration = this.hideDuration;
                    }

                    fade.setDuration(duration);
                    TimeInterpolator interpolator;
                    if (show) {
                        interpolator = this.showInterpolator;
                    } else {
                        interpolator = this.hideInterpolator;
                    }

                    fade.setInterpolator(interpolator);
                    // When replacing another caption (from not 0), the incoming fade and slide
                    // wait hideDuration so the outgoing caption fades first. Example, 1 to 2: the
                    // helper fades out at once, then the error fades in and slides from
                    // -captionTranslateY to 0. From 0, the incoming caption fades in at once with
                    // no slide.
                    if (captionState == to && from != 0) {
                        fade.setStartDelay(this.hideDuration);
                    }

                    animators.add(fade);
                    if (to == captionState && from != 0) {
                        ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.captionTranslateY, 0.0F});
                        slide.setDuration(this.translationDuration);
                        slide.setInterpolator(this.translationInterpolator);
                        slide.setStartDelay(this.hideDuration);
                        animators.add(slide);
                    }
                }
            }
        }
    }

    /**
     * Aligns the caption row with the edit text: start and end copy the edit text's padding, top
     * uses the default dimension, and bottom is 0. At a font scale of 1.3 or more (1.3 counts,
     * 1.15 does not), start, top and end all switch to large-font dimensions. Nothing happens
     * until both the row and the edit text exist.
     */
    final void updatePadding() {
        if (this.indicatorLayout != null && this.textInputLayout.editText != null) {
            EditText editText = this.textInputLayout.editText;
            boolean largeFont = this.context.getResources().getConfiguration().fontScale >= 1.3F;
            LinearLayout layout = this.indicatorLayout;
            int paddingStart = ViewHelper.getPaddingStart(editText);
            int start;
            if (largeFont) {
                start = this.context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
                start = paddingStart;
            }

            int top = this.context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.material_helper_text_default_padding_top);
            if (largeFont) {
                top = this.context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.material_helper_text_font_1_3_padding_top);
            }

            int end = ViewHelper.getPaddingEnd(editText);
            if (largeFont) {
                end = this.context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }

            ViewHelper.setPaddingRelative(layout, start, top, end, 0);
        }
    }

    /**
     * On first call it builds the row, a horizontal LinearLayout added at MATCH_PARENT width and
     * WRAP_CONTENT height. The row holds innerFrame at width 0 and weight 1, so the frame takes
     * whatever width later views leave over.
     */
    final void addIndicatorView(TextView view, int index) {
        if (this.indicatorLayout == null && this.innerFrame == null) {
            this.indicatorLayout = new LinearLayout(this.context);
            this.indicatorLayout.setOrientation(0);
            this.textInputLayout.addView(this.indicatorLayout, -1, -2);
            this.innerFrame = new FrameLayout(this.context);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            this.indicatorLayout.addView(this.innerFrame, frameParams);
            if (this.textInputLayout.editText != null) {
                this.updatePadding();
            }
        }

        // Index 0 and 1 go into the shared frame; any other index is appended to the row after the
        // frame, at its own wrap-content size.
        if (index != 0 && index != 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorLayout.addView(view, params);
        } else {
            this.innerFrame.setVisibility(0);
            this.innerFrame.addView(view);
        }

        this.indicatorLayout.setVisibility(0);
        // Each add needs one matching removeIndicatorView call for the count to return to 0 and
        // hide the row.
        ++this.visibleCount;
    }

    /**
     * Mirrors addIndicatorView, with the same index choosing the frame or the row, so callers pass
     * the index they added with; a call before the row exists does nothing.
     */
    final void removeIndicatorView(TextView view, int index) {
        LinearLayout layout = this.indicatorLayout;
        if (layout == null) {
            return;
        }

        if ((index == 0 || index == 1) && this.innerFrame != null) {
            this.innerFrame.removeView(view);
        } else {
            layout.removeView(view);
        }

        int remaining = this.visibleCount - 1;
        this.visibleCount = remaining;
        layout = this.indicatorLayout;
        // GONE (8) rather than INVISIBLE, so an empty row takes no space.
        if (remaining == 0) {
            layout.setVisibility(8);
        }
    }

    /**
     * True only when the target is the helper caption, the helper view exists and helperText is
     * non-empty; because updateState clears helperText, this reads false after it.
     */
    final boolean isShowingHelperText() {
        int current = this.state;
        boolean showing = false;
        if (current == 1) {
            TextView view = this.helperView;
            if (view != null && !TextUtils.isEmpty(this.helperText)) {
                showing = true;
            }
        }

        return showing;
    }
}
