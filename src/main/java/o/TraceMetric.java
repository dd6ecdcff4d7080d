/*
 * Holds the views of one layout: a scroll view, a nested content binding and a linear layout
 * container, all assigned once by the constructor.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class TraceMetric {
    public final ScrollView scrollView;
    public final ContentBinding content;
    public final LinearLayout container;

    public TraceMetric(ScrollView scrollView, ContentBinding content, LinearLayout linearLayout) {
        this.scrollView = scrollView;
        this.content = content;
        this.container = linearLayout;
    }
}
