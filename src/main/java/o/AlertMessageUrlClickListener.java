/*
 * Click listener that opens the alert's button URL in whichever app handles ACTION_VIEW for it.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click on the alert's URL button: opens the button's url.
 */
public final class AlertMessageUrlClickListener implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public AlertMessageUrlClickListener(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read at click time, from the alert message the dialog holds then, and the
        // activity is started from the dialog's activity.
        this.dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.dialog.alertMessage.getButton().getUrl())));
    }
}
