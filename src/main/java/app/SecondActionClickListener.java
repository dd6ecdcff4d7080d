/*
 * Forwards a view click to the second action of the ActionHost given at construction.
 */
package app;

import android.view.View;

public final class SecondActionClickListener implements View.OnClickListener {
    private ActionHost target;

    public SecondActionClickListener(ActionHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionHost.onSecondAction(this.target);
    }
}
