/*
 * Dialog button listener that forwards every click, whatever the button, to
 * RateDialog.onButtonClick with the dialog given at construction.
 */
package o;

import android.content.DialogInterface;

public final class RateOnClickListener implements DialogInterface.OnClickListener {
    private RateDialog rateDialog;

    public RateOnClickListener(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public final void onClick(DialogInterface anInterface, int which) {
        RateDialog.onButtonClick(this.rateDialog);
    }
}
