/*
 * Click listener that ignores the clicked view and calls ClickActionHost.onValueClicked with the
 * host and string fixed at construction.
 */
package app;

import android.view.View;

public final class ValueClickListener implements View.OnClickListener {
    private ClickActionHost host;
    private String value;

    public ValueClickListener(ClickActionHost host, String value) {
        this.host = host;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ClickActionHost.onValueClicked(this.host, this.value);
    }
}
