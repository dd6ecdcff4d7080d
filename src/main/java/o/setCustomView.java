/*
 * Holds two containers typed for setSubtitle and one for setLogo, each a new
 * setActionBarVisibilityCallback.extraCallbackWithResult, plus a fixed 32-slot setLogo array; it
 * has no methods.
 */
package o;

public final class setCustomView {
    private setActionBarVisibilityCallback.ICustomTabsCallback<setSubtitle> extraCallbackWithResult = new setActionBarVisibilityCallback.extraCallbackWithResult();
    setActionBarVisibilityCallback.ICustomTabsCallback<setSubtitle> ICustomTabsCallback = new setActionBarVisibilityCallback.extraCallbackWithResult();
    setActionBarVisibilityCallback.ICustomTabsCallback<setLogo> onActivityLayout = new setActionBarVisibilityCallback.extraCallbackWithResult();
    setLogo[] extraCallback = new setLogo[32];
}
