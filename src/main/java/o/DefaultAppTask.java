/*
 * A task tied to an owner client, which is also handed with the code to the superclass.
 */
package o;

import android.os.Bundle;

public final class DefaultAppTask extends getUptimeMillis {
  final setPasswordVisibilityToggleEnabled owner;
  
  public DefaultAppTask(setPasswordVisibilityToggleEnabled client, int code, Bundle bundle) {
    super(client, code, null);
    this.owner = client;
  }
  
  /**
   * Reports setItemMaxLines.extraCallbackWithResult to the owner's extraCallbackWithResult, then
   * returns true.
   */
  @Override
  protected final boolean ICustomTabsCallback() {
    this.owner.extraCallbackWithResult.ICustomTabsCallback(setItemMaxLines.extraCallbackWithResult);
    return true;
  }
  
  @Override
  protected final void extraCallback(setItemMaxLines result) {
    // When both owner checks hold, access$1500 is called with 16 and result is not passed on.
    // Otherwise result goes first to extraCallbackWithResult and then to
    // owner.ICustomTabsCallback.
    if (this.owner.onUnminimized() && setPasswordVisibilityToggleEnabled.access$1600(this.owner)) {
      setPasswordVisibilityToggleEnabled.access$1500(this.owner, 16);
      return;
    } 
    this.owner.extraCallbackWithResult.ICustomTabsCallback(result);
    this.owner.ICustomTabsCallback(result);
  }
}
