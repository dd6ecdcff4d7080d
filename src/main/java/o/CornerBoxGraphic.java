/*
 * Overlay layer for one Barcode result. draw maps the detection's bounding box into view space,
 * strokes two short lines at each of the four corners and writes the raw value below the box.
 * Drawing uses the result held at that moment, so a later update appears on the next draw.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

// Draws corner brackets around a labeled box and the label below it.
public final class CornerBoxGraphic extends MemoryGaugeView.Layer {
    /**
     * Volatile so that a result stored on another thread is seen by draw; null means nothing is
     * drawn.
     */
    volatile Barcode info;
    private final int tickSize = 24;
    private final Paint linePaint;
    private final Paint textPaint;

    public CornerBoxGraphic(MemoryGaugeView overlay, int color) {
        super(overlay);
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The 24-pixel stroke is why the horizontal ticks below extend 12 pixels, half the stroke
        // width, past the box edge, so each corner is filled.
        paint.setStrokeWidth(24.0f);
        Paint paint2 = new Paint();
        this.textPaint = paint2;
        paint2.setColor(color);
        paint2.setFakeBoldText(true);
        paint2.setTextSize(46.0f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Barcode box = this.info;
        if (box == null) {
            return;
        }
        RectF rectF = new RectF(box.getBoundingBox());
        // x values go through translateX, while y values are only multiplied by the view's height
        // scale factor.
        rectF.left = translateX(rectF.left);
        rectF.top *= MemoryGaugeView.heightScaleFactorOf(this.view);
        rectF.right = translateX(rectF.right);
        rectF.bottom *= MemoryGaugeView.heightScaleFactorOf(this.view);
        // Each tick is 64 pixels long: with left at 100, the top-left horizontal stroke runs from
        // 88 to 164.
        canvas.drawLine(rectF.left - 12.0f, rectF.top, rectF.left + 64.0f, rectF.top, this.linePaint);
        canvas.drawLine(rectF.left, rectF.top, rectF.left, rectF.top + 64.0f, this.linePaint);
        canvas.drawLine(rectF.left, rectF.bottom, rectF.left, rectF.bottom - 64.0f, this.linePaint);
        canvas.drawLine(rectF.left - 12.0f, rectF.bottom, rectF.left + 64.0f, rectF.bottom, this.linePaint);
        canvas.drawLine(rectF.right + 12.0f, rectF.top, rectF.right - 64.0f, rectF.top, this.linePaint);
        canvas.drawLine(rectF.right, rectF.top, rectF.right, rectF.top + 64.0f, this.linePaint);
        canvas.drawLine(rectF.right + 12.0f, rectF.bottom, rectF.right - 64.0f, rectF.bottom, this.linePaint);
        canvas.drawLine(rectF.right, rectF.bottom, rectF.right, rectF.bottom - 64.0f, this.linePaint);
        // The label's baseline sits 100 pixels below the box, starting at its left edge.
        canvas.drawText(box.rawValue, rectF.left, rectF.bottom + 100.0f, this.textPaint);
    }
}
