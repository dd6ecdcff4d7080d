/*
 * Dialog dismiss listener that ignores which dialog closed and always calls the static
 * getDefaultInstance$onActivityResized.extraCallback().
 */
package o;

import android.content.DialogInterface;

public final class AndroidApplicationInfoOrBuilder implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        getDefaultInstance$onActivityResized.extraCallback();
    }
}
