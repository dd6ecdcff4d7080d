/*
 * Click handler that first runs the host's optional dismiss callback, passing it the host, and
 * then dismisses the dialog; the dialog is dismissed even when the host has no callback.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  private DialogHost host;
  private AppDialog dialog;

  public DialogDismissListener(DialogHost host, AppDialog dialog) {
    this.host = host;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    DialogHost host = this.host;
    Dialog dialog = this.dialog;
    NullChecks.checkNotNull(host, "");
    NullChecks.checkNotNull(dialog, "");

    DismissCallback callback = host.callback;
    if (callback != null) {
      callback.invoke(host);
    }
    dialog.dismiss();
  }
}
