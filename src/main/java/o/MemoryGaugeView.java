/*
 * Android View that draws a set of overlay layers, scaling coordinates from a preview space of
 * previewWidth by previewHeight to the canvas size. setCameraInfo, remove and clear change the
 * shared state under lock and then request a redraw with postInvalidate. onDraw, also under lock,
 * recomputes the scale factors from the canvas size and calls draw on every layer in the set.
 * Layer subclasses map their coordinates through translateX, which reads the scale factor and
 * facing that the view last stored.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class MemoryGaugeView extends View {
    /**
     * Optional selected layer; reset to null by clear, and by remove when it equals the removed
     * layer.
     */
    Layer activeLayer;
    private int previewWidth;
    private int previewHeight;
    /**
     * Guards layers, activeLayer and the preview and facing fields; onDraw holds it for the whole
     * drawing pass, so changes wait until a frame finishes.
     */
    final Object lock = new Object();
    /**
     * Canvas-to-preview ratios recalculated in onDraw; they stay 1.0 until both preview dimensions
     * are non-zero.
     */
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;
    /**
     * A value of 1 makes translateX mirror x coordinates; any other value leaves them unmirrored.
     */
    private int facing = 0;
    final Set<Layer> layers = new HashSet();

    public static abstract class Layer {
        final MemoryGaugeView view;

        public abstract void draw(Canvas canvas);

        public Layer(MemoryGaugeView memoryGaugeView) {
            this.view = memoryGaugeView;
        }

        // Scales an x coordinate to the view, mirrored horizontally when facing is 1.
        public final float translateX(float f) {
            if (MemoryGaugeView.facingOf(this.view) == 1) {
                // Example: view width 1080, scale 1.5 and f 100 give 1080 - 150 = 930.
                return ((float) this.view.getWidth()) - (f * MemoryGaugeView.widthScaleFactorOf(this.view));
            }
            return f * MemoryGaugeView.widthScaleFactorOf(this.view);
        }
    }

    public MemoryGaugeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void clear() {
        synchronized (this.lock) {
            this.layers.clear();
            this.activeLayer = null;
        }
        // Invalidation is requested after the lock is released; postInvalidate may be called from
        // a thread other than the UI thread.
        postInvalidate();
    }

    public final void remove(Layer layer) {
        synchronized (this.lock) {
            this.layers.remove(layer);
            Layer current = this.activeLayer;
            if (current != null && current.equals(layer)) {
                this.activeLayer = null;
            }
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (this.lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // A zero preview size would mean division by zero, so the previous factors are kept
            // until setCameraInfo gives real dimensions; a 1080x1920 canvas over a 720x1280
            // preview gives 1.5 in both directions.
            if (this.previewWidth != 0 && this.previewHeight != 0) {
                this.widthScaleFactor = ((float) canvas.getWidth()) / this.previewWidth;
                this.heightScaleFactor = ((float) canvas.getHeight()) / this.previewHeight;
            }
            // HashSet iteration has no defined order, so overlapping layers are painted in an
            // unspecified order.
            for (Layer layer : this.layers) {
                layer.draw(canvas);
            }
        }
    }

    /**
     * Static accessors let Layer read the view's private scale and facing fields.
     */
    static float widthScaleFactorOf(MemoryGaugeView memoryGaugeView) {
        return memoryGaugeView.widthScaleFactor;
    }

    static float heightScaleFactorOf(MemoryGaugeView memoryGaugeView) {
        return memoryGaugeView.heightScaleFactor;
    }

    static int facingOf(MemoryGaugeView memoryGaugeView) {
        return memoryGaugeView.facing;
    }
}
