/*
 * Forwards a click on its view to the page's secondary-click handler.
 */
package o;

import android.view.View;

public final class CpuBuilderClickListener implements View.OnClickListener {

    private CpuReadingsPage page;

    public CpuBuilderClickListener(CpuReadingsPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        CpuReadingsPage.onSecondaryClicked(this.page);
    }
}
