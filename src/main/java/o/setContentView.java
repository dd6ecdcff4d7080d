/*
 * Runnable that, when run, reads the holder in the listener's extraCallbackWithResult_3 field and
 * calls collapseActionView on that holder's extraCallbackWithResult proxy; it does nothing if
 * either is null.
 */
package o;

public final class setContentView implements Runnable {
    public final removeOnPictureInPictureModeChangedListener ICustomTabsCallback;

    @Override
    public final void run() {
        // The field is read each time run executes rather than at construction, so the holder
        // current at that moment is used.
        removeOnPictureInPictureModeChangedListener.onActivityLayout holder = ICustomTabsCallback.extraCallbackWithResult_3;
        INotificationSideChannelStubProxy proxy;
        if(holder == null) {
            proxy = null;
        } else {
            proxy = holder.extraCallbackWithResult;
        }

        if(proxy != null) {
            proxy.collapseActionView();
            return;
        } else {
            return;
        }
    }

    public setContentView(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener) {
        ICustomTabsCallback = removeonpictureinpicturemodechangedlistener;
    }
}
