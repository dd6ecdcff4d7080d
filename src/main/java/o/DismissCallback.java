/*
 * Runs the owner's blocking callback whenever any dialog it is attached to is dismissed; the
 * dialog argument is not used.
 */
package o;

import android.content.DialogInterface;

import app.AlertMessageManager;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallback implements DialogInterface.OnDismissListener {
  private AlertMessageManager owner;
  
  public DismissCallback(AlertMessageManager owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog) {
    AlertMessageManager owner = this.owner;
    // Kotlin's check throws on a null owner, so invoke is never reached with null.
    Intrinsics.checkNotNullParameter((Object)owner, "");
    owner.blocking.invoke();
  }
}
