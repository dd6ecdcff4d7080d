/*
 * Click listener that hands every click on its view to SessionVerbosityController.toggle, using
 * the controller given at construction.
 */
package o;

import android.view.View;

public final class SessionVerbosityClickListener implements View.OnClickListener
{
    private SessionVerbosityController controller;
    
    public SessionVerbosityClickListener(final SessionVerbosityController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(final View view) {
        SessionVerbosityController.toggle(this.controller);
    }
}
