/*
 * Scales a view during a back gesture and animates it back afterwards. The superclass fields hold
 * the view (onPostMessage), the current back event (onActivityLayout) and the animation durations.
 * onBackStarted stores the first event. Each later updateBackEvent replaces the event and applies
 * its progress through applyProgress. animateCancel slides the view toward its attached side and
 * then restores its scale. reset clears the event and animates the scales back to 1, but only if
 * an event was stored.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressTransformer extends StaticSessionDataDeviceData<View> {
    /**
     * These three pixel limits are read once from dimension resources. They cap the horizontal
     * shrink, the horizontal grow and the vertical shrink. applyProgress turns each into a scale
     * ratio by dividing it by the view's current width or height.
     */
    private final float maxScaleXDistanceShrink;
    private final float maxScaleXDistanceGrow;
    private final float maxScaleYDistance;

    public BackProgressTransformer(View view) {
        super(view);
        Resources res = view.getResources();
        this.maxScaleXDistanceShrink = res.getDimension(it.aruba.pec.mobile.otp.R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXDistanceGrow = res.getDimension(it.aruba.pec.mobile.otp.R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = res.getDimension(it.aruba.pec.mobile.otp.R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateBackEvent(onActivityLayout backEvent, int hingePosition) {
        onActivityLayout previous = this.onActivityLayout;
        onActivityLayout prev = this.onActivityLayout;
        this.onActivityLayout = backEvent;
        // If no event was stored yet, the new event is only recorded and no scale is applied, so
        // onBackStarted must run first for the gesture to take effect.
        if (prev == null) {
            return;
        }
        // An edge value of 0 is treated as the left edge.
        boolean isLeftEdge = (backEvent.onActivityResized() == 0);
        float progress = backEvent.onActivityLayout();
        applyProgress(progress, isLeftEdge, hingePosition);
    }

    public final void applyProgress(float progress, boolean isLeftEdge, int hingePosition) {
        int scaleXsign;
        // Raw progress goes through the shared interpolator first, and every scale delta below
        // uses the eased value.
        float interpolatedProgress = extraCallback.getInterpolation(progress);
        int absoluteGravity = setPaddingLeft.extraCallbackWithResult(hingePosition, setId.onUnminimized((View)this.onPostMessage));
        // The side is read by masking the computed value with 3, which is Android's Gravity.LEFT
        // value, so the view counts as attached left only when both of those bits are set.
        boolean fromLeft = ((absoluteGravity & 3) == 3);
        // A gesture from the same side the view is attached to makes the view grow horizontally; a
        // gesture from the opposite side makes it shrink.
        if (isLeftEdge == fromLeft) {
            scaleXsign = 1;
        } else {
            scaleXsign = 0;
        }
        int width = this.onPostMessage.getWidth();
        int height = this.onPostMessage.getHeight();
        // A view that has not been laid out is left untouched, which also keeps the divisions
        // below from using a zero width or height.
        if (width <= 0 || height <= 0)
            return;
        float shrinkMaxWidthRatio = this.maxScaleXDistanceShrink / width;
        float growMaxWidthRatio = this.maxScaleXDistanceGrow / width;
        float maxHeightRatio = this.maxScaleYDistance / height;
        this.onPostMessage.setPivotX(fromLeft ? 0.0F : width);
        // For example, with a width of 400 and a grow limit of 20 pixels, the ratio is 0.05; an
        // eased progress of 0.5 gives a delta of 0.025 and scaleX 1.025, and the shrink case with
        // the same numbers gives 0.975.
        float scaleX = 0.0F + interpolatedProgress * ((scaleXsign != 0) ? growMaxWidthRatio : -shrinkMaxWidthRatio);
        this.onPostMessage.setScaleX(1.0F + scaleX);
        // The vertical scale only ever shrinks; for example, a height of 800, a limit of 40 and an
        // eased progress of 1 give scaleY 0.95.
        float scaleY = 0.0F + interpolatedProgress * maxHeightRatio;
        this.onPostMessage.setScaleY(1.0F - scaleY);
        if (this.onPostMessage instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)this.onPostMessage;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View innerView = vg.getChildAt(i);
                innerView.setPivotX(fromLeft ? (width - innerView.getRight() + innerView.getWidth()) : -innerView.getLeft());
                // A pivot Y of -top places each child's vertical pivot on the parent's top edge,
                // matching the parent's default vertical pivot.
                innerView.setPivotY(-innerView.getTop());
                // When the view grows, a child's X scale is 1 minus the parent's delta, and its Y
                // scale is (1 + delta) / parentScaleY times that; a delta of 0.04 and a
                // parentScaleY of 0.98 give 0.96 and about 1.019. When it shrinks, X stays at 1.
                // The zero test keeps the division defined.
                float childScaleX = (scaleXsign != 0) ? (1.0F + 0.0F - scaleX) : 1.0F;
                float childScaleY = ((1.0F - scaleY) != 0.0F) ? ((1.0F + 0.0F + scaleX) / (1.0F - scaleY) * childScaleX) : 1.0F;
                innerView.setScaleX(childScaleX);
                innerView.setScaleY(childScaleY);
            }
        }
    }

    public final void animateCancel(onActivityLayout backEvent, int hingePosition, Animator.AnimatorListener animatorListener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        boolean isLeftEdge = (backEvent.onActivityResized() == 0);
        int gravity = setPaddingLeft.extraCallbackWithResult(hingePosition, setId.onUnminimized((View)this.onPostMessage)) & 3;
        boolean fromLeft = (gravity == 3);
        // The slide distance is the view's current scaled width plus its margin on the attached
        // side; for example, a width of 300 at scaleX 0.95 plus a margin of 16 gives 301.
        float transToRight = this.onPostMessage.getWidth() * this.onPostMessage.getScaleX();
        int baseMargin = 0;
        ViewGroup.LayoutParams lp = this.onPostMessage.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)lp;
            baseMargin = fromLeft ? mlp.leftMargin : mlp.rightMargin;
        }
        transToRight += baseMargin;
        // The view is moved by a negative distance when attached left and a positive one
        // otherwise, so it always leaves toward its own edge.
        ObjectAnimator translation = ObjectAnimator.ofFloat(this.onPostMessage, View.TRANSLATION_X, new float[] { fromLeft ? -transToRight : transToRight });
        if (animatorUpdateListener != null)
            translation.addUpdateListener(animatorUpdateListener);
        translation.setInterpolator(new setPageTransformer());
        int totalDuration = this.onActivityResized;
        int stepDuration = this.extraCallbackWithResult;
        // The duration moves linearly from the first field toward the second as progress rises;
        // with 100 and 300 and a progress of 0.5 it is 200.
        translation.setDuration(totalDuration + Math.round(backEvent.onActivityLayout() * (stepDuration - totalDuration)));
        translation.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                // After the slide, the translation is cleared and progress 0 is applied, which
                // gives the parent and every child a scale of 1 again (scaleX and scaleY deltas
                // are both 0).
                BackProgressTransformer.this.onPostMessage.setTranslationX(0.0F);
                BackProgressTransformer.this.applyProgress(0.0F, isLeftEdge, hingePosition);
            }
        });
        translation.addListener(animatorListener);
        translation.start();
    }

    /**
     * Only acts if a back event is stored, and it clears that event so a second call does nothing.
     */
    public final void reset() {
        onActivityLayout previous = this.onActivityLayout;
        onActivityLayout prev = this.onActivityLayout;
        this.onActivityLayout = null;
        if (prev == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[] {
                    ObjectAnimator.ofFloat(this.onPostMessage, View.SCALE_X, new float[] { 1.0F }), ObjectAnimator.ofFloat(this.onPostMessage, View.SCALE_Y, new float[] { 1.0F }) });
        if (this.onPostMessage instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)this.onPostMessage;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // Each child gets only a Y-scale animation back to 1, played together with the
                // parent's X and Y scale animations.
                animatorSet.playTogether(new Animator[] { ObjectAnimator.ofFloat(child, View.SCALE_Y, new float[] { 1.0F }) });
            }
        }
        animatorSet.setDuration(this.ICustomTabsCallback);
        animatorSet.start();
    }

    /**
     * Records the event that later updateBackEvent calls need before they will apply any scale.
     */
    public final void onBackStarted(onActivityLayout backEvent) {
        this.onActivityLayout = backEvent;
    }
}
