/*
 * Forwards a click on its view to the memory readings page's action handler.
 */
package o;

import android.view.View;

public final class MemoryReadingsClickListener implements View.OnClickListener {

    private MemoryReadingsPage page;

    public MemoryReadingsClickListener(MemoryReadingsPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        MemoryReadingsPage.onActionClicked(this.page);
    }
}
