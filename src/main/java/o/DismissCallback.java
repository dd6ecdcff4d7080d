package o;

import android.content.DialogInterface;

public final class DismissCallback implements DialogInterface.OnDismissListener {
  private isEventRateLimited owner;
  
  public DismissCallback(isEventRateLimited owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog) {
    isEventRateLimited owner = this.owner;
    createExceptionWithGenericMessage.ICustomTabsCallback((Object)owner, "");
    owner.ICustomTabsCallback.invoke();
  }
}
