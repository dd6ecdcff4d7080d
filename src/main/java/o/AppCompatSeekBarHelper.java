/*
 * Manages an extra drawable for a SeekBar, kept in the thumb field. The class reads styled
 * attributes, tints the drawable, keeps its state in step with the seek bar, and draws one copy
 * per step as tick marks. applyStyle is the entry point after construction. setThumbDrawable and
 * applyThumbTint share the tint fields. The host view has to forward drawableStateChanged,
 * jumpToCurrentState and drawTickMarks for the drawable's state and ticks to stay current.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

class AppCompatSeekBarHelper extends getOnBackPressedDispatcher {
    /**
     * The has* flags record whether a tint or a tint mode came from attributes. If neither is set,
     * applyThumbTint leaves the drawable untouched.
     */
    private boolean hasThumbTint = false;
    private boolean hasThumbTintMode = false;
    private Drawable thumb;
    private ColorStateList thumbTintList = null;
    private PorterDuff.Mode thumbTintMode = null;
    private final SeekBar seekBar;

    AppCompatSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override // o.getOnBackPressedDispatcher
    void applyStyle(AttributeSet attributeSet, int defStyleAttr) {
        super.applyStyle(attributeSet, defStyleAttr);
        Context context = this.seekBar.getContext();
        int[] iArr = requestPostMessageChannel.onActivityLayout.onGreatestScrollPercentageIncreased;
        startActivityForResult result = new startActivityForResult(context, context.obtainStyledAttributes(attributeSet, iArr, defStyleAttr, 0));
        View view = this.seekBar;
        setId.vo_(view, view.getContext(), iArr, attributeSet, result.onActivityResized, defStyleAttr, 0);
        // A drawable from this attribute replaces the SeekBar's own thumb. The separate drawable
        // read on the next line goes into this helper's thumb field instead.
        Drawable drawable = result.jd_(requestPostMessageChannel.onActivityLayout.IEngagementSignalsCallbackDefault);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        setThumbDrawable(result.jc_(requestPostMessageChannel.onActivityLayout.onVerticalScrollEvent));
        int tintModeIndex = requestPostMessageChannel.onActivityLayout.IEngagementSignalsCallbackStub;
        if (result.onActivityResized.hasValue(3)) {
            // Index 3 is read with -1 as its default, and hB_ is given the current mode as its
            // second argument. The value it returns becomes the stored tint mode.
            this.thumbTintMode = onNewIntent.hB_(result.onActivityResized.getInt(3, -1), this.thumbTintMode);
            this.hasThumbTintMode = true;
        }
        int tintIndex = requestPostMessageChannel.onActivityLayout.onSessionEnded;
        if (result.onActivityResized.hasValue(2)) {
            this.thumbTintList = result.jb_(requestPostMessageChannel.onActivityLayout.onSessionEnded);
            this.hasThumbTint = true;
        }
        // The array is recycled only after every read is done, because reading from it after
        // recycling is not allowed.
        result.onActivityResized.recycle();
        // setThumbDrawable ran before the tint values were read, so the tint is applied again here
        // with the final flags.
        applyThumbTint();
    }

    /**
     * Swaps the drawable. The old one loses its callback so it stops invalidating the seek bar.
     * The new one gets the seek bar as its callback, the layout direction, the current drawable
     * state and then the tint. Passing null just clears the field and redraws.
     */
    void setThumbDrawable(Drawable drawable) {
        Drawable oldDrawable = this.thumb;
        if (oldDrawable != null) {
            oldDrawable.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            setOnInflateListener.rm_(drawable, this.seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyThumbTint();
        }
        this.seekBar.invalidate();
    }

    private void applyThumbTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasThumbTint || this.hasThumbTintMode)) {
            // mutate gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource. The result of rr_ replaces the field.
            this.thumb = setOnInflateListener.rr_(drawable.mutate());
            if (this.hasThumbTint) {
                setOnInflateListener.ro_(this.thumb, this.thumbTintList);
            }
            if (this.hasThumbTintMode) {
                setOnInflateListener.rp_(this.thumb, this.thumbTintMode);
            }
            // The state is set again because the drawable returned by rr_ may not carry the seek
            // bar's current state.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    void jumpToCurrentState() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void drawableStateChanged() {
        Drawable drawable = this.thumb;
        // The view is invalidated only when setState reports a change, which avoids redraws that
        // would alter nothing.
        if (drawable != null && drawable.isStateful() && this.thumb.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    /**
     * Needs a drawable and a max above 1, so a max of 1 or 0 draws nothing. Each copy is centred
     * on its tick, spanning half the intrinsic size on each side, or 1 when that size is negative.
     */
    void drawTickMarks(Canvas canvas) {
        int max;
        int halfWidth;
        if (this.thumb != null && (max = this.seekBar.getMax()) > 1) {
            int intrinsicWidth = this.thumb.getIntrinsicWidth();
            int intrinsicHeight = this.thumb.getIntrinsicHeight();
            if (intrinsicWidth >= 0) {
                halfWidth = intrinsicWidth / 2;
            } else {
                halfWidth = 1;
            }
            if (intrinsicHeight >= 0) {
                intrinsicHeight /= 2;
            } else {
                intrinsicHeight = 1;
            }
            this.thumb.setBounds(-halfWidth, -intrinsicHeight, halfWidth, intrinsicHeight);
            // Example: width 220, padding 10 on each side and max 4 give a spacing of 50. The loop
            // then draws 5 copies at x 10, 60, 110, 160 and 210, centred vertically.
            float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / ((float) max);
            int save = canvas.save();
            canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
            for (int tick = 0; tick <= max; tick++) {
                this.thumb.draw(canvas);
                canvas.translate(width, 0.0f);
            }
            // Restores the canvas to its state before the translations, so later drawing is not
            // shifted.
            canvas.restoreToCount(save);
        }
    }
}
