/*
 * Click listener tied to one dialog; a click on whatever view it is set on dismisses that dialog.
 */
package o;

import android.view.View;

/**
 * Click on the alert's close button: dismisses the dialog.
 */
public final class AlertMessageCloseListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    private AlertMessageDialog dialog;

    public AlertMessageCloseListener(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
