/*
 * Forwards a view click to the first action of the ActionHost given at construction.
 */
package app;

import android.view.View;

public final class FirstActionClickListener implements View.OnClickListener {
    private ActionHost target;

    public FirstActionClickListener(ActionHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionHost.onFirstAction(this.target);
    }
}
