/*
 * Holds the views of one layout: two nested section bindings and a text view, which are public,
 * plus a private image view, all set once by the constructor.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

public final class Timer {
    public final SectionBinding firstSection;
    public final SectionBinding secondSection;
    public final TextView textView;
    private ImageView imageView;

    public Timer(SectionBinding firstSection, SectionBinding secondSection, TextView textView, ImageView imageView) {
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.textView = textView;
        this.imageView = imageView;
    }
}
