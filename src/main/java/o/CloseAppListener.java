package o;

import android.content.DialogInterface;

/** The lock's failure dialog button: closes the app. */
final class CloseAppListener implements DialogInterface.OnClickListener {
    private final SecureActivity activity;

    CloseAppListener(SecureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SecureActivity.closeApp(this.activity);
    }
}
