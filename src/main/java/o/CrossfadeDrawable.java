/*
 * Draws two drawables stacked in the same bounds and blends between them by setting their alphas
 * from a fraction. The constructor works on mutated copies made from each drawable's constant
 * state, so alpha and filter changes here stay on those copies, and it hides the end drawable to
 * match the starting fraction of 0. setFraction derives both alphas through FadeMath, while
 * setAlpha shows just one drawable, picked by whether the fraction is past the midpoint. Size
 * queries report the larger value of the two drawables.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class CrossfadeDrawable extends Drawable {
    private final Drawable startDrawable;
    private final Drawable endDrawable;
    private float fraction;
    private final float[] alphas;

    @Override
    public final void draw(Canvas canvas) {
        // The start drawable is drawn first, so the end drawable is layered over it.
        this.startDrawable.draw(canvas);
        this.endDrawable.draw(canvas);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.startDrawable.setBounds(left, top, right, bottom);
        this.endDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public final int getIntrinsicWidth() {
        // For example, intrinsic widths of 24 and 48 report 48.
        return Math.max(this.startDrawable.getIntrinsicWidth(), this.endDrawable.getIntrinsicWidth());
    }

    @Override
    public final int getIntrinsicHeight() {
        return Math.max(this.startDrawable.getIntrinsicHeight(), this.endDrawable.getIntrinsicHeight());
    }

    @Override
    public final int getMinimumWidth() {
        return Math.max(this.startDrawable.getMinimumWidth(), this.endDrawable.getMinimumWidth());
    }

    @Override
    public final int getMinimumHeight() {
        return Math.max(this.startDrawable.getMinimumHeight(), this.endDrawable.getMinimumHeight());
    }

    @Override
    public final void setAlpha(int alpha) {
        // At a fraction of 0.5 or below, the start drawable gets the requested alpha and the end
        // is hidden; above 0.5 they swap, so fraction 0.7 with alpha 200 shows only the end at
        // 200. This replaces the blended alphas from setFraction.
        if (this.fraction <= 0.5f) {
            this.startDrawable.setAlpha(alpha);
            this.endDrawable.setAlpha(0);
        } else {
            this.startDrawable.setAlpha(0);
            this.endDrawable.setAlpha(alpha);
        }
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.startDrawable.setColorFilter(colorFilter);
        this.endDrawable.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isStateful() {
        return this.startDrawable.isStateful() || this.endDrawable.isStateful();
    }

    @Override
    public final boolean setState(int[] stateSet) {
        // Both setState calls run before the results are combined, so short-circuiting never skips
        // updating the end drawable.
        boolean startChanged = this.startDrawable.setState(stateSet);
        boolean endChanged = this.endDrawable.setState(stateSet);
        return startChanged || endChanged;
    }

    public final void setFraction(float f) {
        // An unchanged fraction does nothing; since fraction starts at 0, setFraction(0) on a new
        // instance leaves the initial alphas in place.
        if (this.fraction != f) {
            this.fraction = f;
            FadeMath.computeAlphas(f, this.alphas);
            // Each computed alpha is multiplied by 255 and truncated, so 0.5 becomes 127.
            this.startDrawable.setAlpha((int)(this.alphas[0] * 255.0f));
            this.endDrawable.setAlpha((int)(this.alphas[1] * 255.0f));
            this.invalidateSelf();
        }
    }

    public CrossfadeDrawable(Drawable drawable, Drawable drawable2) {
        this.startDrawable = drawable.getConstantState().newDrawable().mutate();
        this.endDrawable = drawable2.getConstantState().newDrawable().mutate();
        this.endDrawable.setAlpha(0);
        this.alphas = new float[2];
    }
}
