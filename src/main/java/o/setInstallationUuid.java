/*
 * Runnable that, when run, sets the held setDisplayVersion's onActivityLayout to
 * setDisplayVersion.onActivityResized applied to that same object.
 */
package o;

final class setInstallationUuid implements Runnable {
  private final setDisplayVersion ICustomTabsCallback;
  
  setInstallationUuid(setDisplayVersion version) {
    this.ICustomTabsCallback = version;
  }
  
  @Override
  public final void run() {
    this.ICustomTabsCallback.onActivityLayout = setDisplayVersion.onActivityResized(this.ICustomTabsCallback);
  }
}
