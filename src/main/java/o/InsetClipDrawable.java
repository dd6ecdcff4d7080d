/*
 * A shape drawable that can leave a rectangle unpainted. InsetState carries the clip rectangle
 * alongside the shape state, and newDrawable creates the InsetClipDrawableImpl that draws with
 * that area cut out. setClipBounds changes the rectangle and redraws.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

class InsetClipDrawable extends ShapeDrawableBase {
    static final class InsetClipDrawableImpl extends InsetClipDrawable {

        @Override
        public void drawShape(Canvas canvas) {
            // An empty rectangle means nothing is cut out, so the shape is drawn normally.
            if (state.clipRect.isEmpty()) {
                super.drawShape(canvas);
            } else {
                // The save and restore keep the cut-out clip from affecting later drawing on the
                // same canvas.
                canvas.save();
                // API 26 and later use clipOutRect; older versions get the same cut-out from
                // clipRect with Region.Op.DIFFERENCE.
                if (Build.VERSION.SDK_INT >= 26)
                    canvas.clipOutRect(state.clipRect);
                else
                    canvas.clipRect(state.clipRect, Region.Op.DIFFERENCE);
                super.drawShape(canvas);
                canvas.restore();
            }
        }

        InsetClipDrawableImpl(InsetState insetState) {
            super(insetState, (byte) 0);
        }
    }

    static final class InsetState extends ShapeDrawableBase.ShapeState {

        final RectF clipRect;

        @Override
        public Drawable newDrawable() {
            Object obj = new InsetClipDrawableImpl(this);
            ((InsetClipDrawableImpl) (obj)).invalidateSelf();
            return ((Drawable) (obj));
        }

        InsetState(ShapeModel shapeModel, RectF clipRect, byte b) {
            this(shapeModel, clipRect);
        }

        InsetState(InsetState other, byte b) {
            this(other);
        }

        private InsetState(ShapeModel shapeModel, RectF clipRect) {
            super(shapeModel);
            this.clipRect = clipRect;
        }

        private InsetState(InsetState other) {
            super(other);
            // The copy keeps the same RectF object as the source state.
            clipRect = other.clipRect;
        }
    }


    InsetState state;

    @Override
    public Drawable mutate() {
        // Replaces the state field with a new InsetState built from the current one, then returns
        // this.
        state = new InsetState(state, (byte) 0);
        return this;
    }

    final void setClipBounds(float f, float f1, float f2, float f3) {
        // Only a changed coordinate updates the rectangle and calls invalidateSelf, so setting
        // equal bounds again causes no redraw.
        if (f != state.clipRect.left || f1 != state.clipRect.top || f2 != state.clipRect.right || f3 != state.clipRect.bottom) {
            state.clipRect.set(f, f1, f2, f3);
            invalidateSelf();
        }
    }

    private InsetClipDrawable(InsetState insetState) {
        super(insetState);
        state = insetState;
    }

    InsetClipDrawable(InsetState insetState, byte b) {
        this(insetState);
    }
}
