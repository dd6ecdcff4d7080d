/*
 * Single-method interface for anything that can supply a Drawable on demand.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableSource {
    Drawable getDrawable();
}
