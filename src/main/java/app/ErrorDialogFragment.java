/*
 * Hosts a ready-made Dialog inside a platform DialogFragment, so the fragment manager controls its
 * display, and passes cancellation on to an optional listener stored when the fragment is made.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public final class ErrorDialogFragment extends DialogFragment {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;
    private Dialog defaultDialog = null;

    @Override // android.app.DialogFragment
    public final void onCancel(DialogInterface dialogInterface) {
        // The listener set in newInstance is reached only through this callback, because the
        // dialog's own cancel listener was cleared.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // dialog is null when the fragment was not made by newInstance. In that case the fragment
        // stops showing as a dialog and returns an empty AlertDialog, built once and reused on
        // later calls.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                Activity activity = getActivity();
                if (activity == null) {
                    throw new NullPointerException("null reference");
                }
                this.defaultDialog = new AlertDialog.Builder((Context) activity).create();
            }
            return this.defaultDialog;
        }
        return dialog;
    }

    @Override // android.app.DialogFragment
    public final void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        if (dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }
        // Listeners already on the dialog are removed, so a cancel is reported only through this
        // fragment's onCancel.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog;
        if (onCancelListener != null) {
            errorDialogFragment.cancelListener = onCancelListener;
        }
        return errorDialogFragment;
    }
}
