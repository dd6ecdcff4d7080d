/*
 * Holds a drawable item together with the image view and text view it is shown in, all three set
 * once by the constructor.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

public final class DrawableViewHolder {
    public final DrawableItem drawable;
    public final ImageView imageView;
    public final TextView textView;

    public DrawableViewHolder(DrawableItem drawable, ImageView imageView, TextView textView) {
        this.drawable = drawable;
        this.imageView = imageView;
        this.textView = textView;
    }
}
