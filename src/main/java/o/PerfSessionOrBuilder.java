/*
 * Holds seven views of one screen handed in by the caller: a scroll view, two images, a linear
 * layout, two text views and a relative layout. The constructor stores each as given and does no
 * lookup or check, so null arguments stay null.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PerfSessionOrBuilder {
    public final ScrollView scrollView;
    public final ImageView logo;
    public final ImageView image;
    public final LinearLayout container;
    public final TextView label;
    private RelativeLayout layout;
    public final TextView subtitle;

    public PerfSessionOrBuilder(ScrollView scrollView, ImageView logo, ImageView image, LinearLayout container, TextView label, RelativeLayout layout, TextView subtitle) {
        this.scrollView = scrollView;
        this.logo = logo;
        this.image = image;
        this.container = container;
        this.label = label;
        this.layout = layout;
        this.subtitle = subtitle;
    }
}
