/*
 * Click listener that holds a hasTraceMetric and one of its onActivityLayout values, and hands
 * both to a static hasTraceMetric method on each click.
 */
package o;

import android.view.View;

public final class getSessionVerbosityCount implements View.OnClickListener {
    private hasTraceMetric onActivityResized;
    private hasTraceMetric.onActivityLayout extraCallback;

    public getSessionVerbosityCount(hasTraceMetric hastracemetric, hasTraceMetric.onActivityLayout onactivitylayout) {
        this.onActivityResized = hastracemetric;
        this.extraCallback = onactivitylayout;
    }

    @Override
    public final void onClick(View view) {
        // Ignores the clicked view; every click forwards the same two stored references.
        hasTraceMetric.onActivityResized(this.onActivityResized, this.extraCallback);
    }
}
