/*
 * Draws one glyph from its metadata's source, using that source's typeface, in place of the
 * spanned text. draw first works out a paint: when other character styles cover the range, it
 * merges them into a reusable copy; otherwise it uses the caller's paint. It then fills the text
 * background colour if one is set and, when configured, a shared background rectangle. Finally it
 * draws the glyph's two chars, restoring any paint state it changed so the caller's paint is left
 * as it found it.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class GlyphTypefaceSpan
extends GlyphSpan {
    /**
     * Shared by every span and created on first use. It reads the colour from GlyphConfig only at
     * creation, so later changes to the configured colour are not picked up.
     */
    private static Paint backgroundPaint;
    /**
     * Created lazily per span and reused across draws to avoid allocating on each frame. It is
     * reset from the incoming paint before each use.
     */
    private TextPaint workPaint;

    public GlyphTypefaceSpan(GlyphMetadata metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint drawPaint = paint;
        boolean isSpanned = text instanceof Spanned;
        TextPaint textPaint = null;
        resolvePaint: {
            if (isSpanned) {
                CharacterStyle[] spans = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
                // When the only span found is this one, nothing needs merging and the caller's
                // paint is used directly.
                if (spans.length != 0) {
                    int length = spans.length;
                    int index = 0;
                    // Other character styles cover this range: apply them all to a reusable paint
                    if (length != 1 || spans[0] != this) {
                        textPaint = this.workPaint;
                        if (textPaint == null) {
                            textPaint = new TextPaint();
                            this.workPaint = textPaint;
                        }
                        // Copying first keeps the styles' updateDrawState calls from changing the
                        // caller's paint.
                        textPaint.set(paint);
                        for (; index < spans.length; index++) {
                            spans[index].updateDrawState(textPaint);
                        }
                        break resolvePaint;
                    }
                }
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }
        // A bgColor of 0 means no background is set. Colour and style are changed only briefly and
        // restored, because textPaint may be the caller's own paint.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + this.getWidth();
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float)top, right, (float)bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        if (GlyphConfig.get().isBackgroundEnabled()) {
            float rectTop = top;
            float right = x + this.getWidth();
            float rectBottom = bottom;
            if (backgroundPaint == null) {
                backgroundPaint = new TextPaint();
                backgroundPaint.setColor(GlyphConfig.get().getBackgroundColor());
                backgroundPaint.setStyle(Paint.Style.FILL);
            }
            canvas.drawRect(x, rectTop, right, rectBottom, backgroundPaint);
        }
        GlyphMetadata metadata = this.getMetadata();
        float baseline = y;
        if (textPaint != null) {
            drawPaint = textPaint;
        }
        Typeface glyphTypeface = metadata.source.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(glyphTypeface);
        // Offset is index times two, so index 5 draws chars 10 and 11.
        int index = metadata.index;
        // Each glyph takes two chars in the shared char array
        canvas.drawText(metadata.source.chars, index << 1, 2, x, baseline, drawPaint);
        // Restored because drawPaint may be the caller's paint, which later text drawing reuses.
        drawPaint.setTypeface(previousTypeface);
    }
}
