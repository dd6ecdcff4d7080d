/*
 * Forwards a click on its view to the page's primary-click handler.
 */
package o;

import android.view.View;

public final class CpuReadingsClickListener implements View.OnClickListener {

    private CpuReadingsPage page;

    public CpuReadingsClickListener(CpuReadingsPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        CpuReadingsPage.onPrimaryClicked(this.page);
    }
}
