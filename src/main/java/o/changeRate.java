package o;

import android.view.View;

/**
 * Click on the alert's close button: dismisses the dialog.
 */
public final class changeRate implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public changeRate(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
