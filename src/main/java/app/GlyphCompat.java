/*
 * Checks whether a paint can render a given string as a glyph, through a nested helper that calls
 * Paint.hasGlyph.
 */
package app;

import android.graphics.Paint;
import android.graphics.Rect;

public final class GlyphCompat {
    private static final ThreadLocal<ValuePair<Rect, Rect>> rectCache = new ThreadLocal<>();
    static class Api23Impl {
        static boolean checkGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }

    public static boolean hasGlyph(Paint paint, String string) {
        return Api23Impl.checkGlyph(paint, string);
    }
}
