/*
 * Forwards a view click to ClickTarget.handleClick, passing the action and position captured when
 * the listener was built.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ClickTarget action;
    private int position;

    public ActionClickListener(ClickTarget action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.handleClick(this.action, this.position);
    }
}
