/*
 * Holds a scroll view, a linear layout and a text view, passed in together through the
 * constructor; only the first two are public.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class LayoutViews {
    public final LinearLayout container;
    public final ScrollView scrollView;
    private TextView textView;

    public LayoutViews(ScrollView scrollView, LinearLayout linearLayout, TextView textView) {
        this.scrollView = scrollView;
        this.container = linearLayout;
        this.textView = textView;
    }
}
