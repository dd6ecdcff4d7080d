/*
 * Holds a layout and its image view as a pair of final references, set once in the constructor.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageContainerViews {
    public final LinearLayout container;
    public final ImageView imageView;

    public ImageContainerViews(LinearLayout linearLayout, ImageView imageView) {
        this.container = linearLayout;
        this.imageView = imageView;
    }
}
