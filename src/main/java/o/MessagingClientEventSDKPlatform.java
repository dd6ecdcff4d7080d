/*
 * Acts as a willNotDraw source that holds no data: while open, a request of zero returns zero, and
 * a nonzero request or a call to extraCallback throws. The static block passes five literal
 * character sets to getFitsSystemWindows.ICustomTabsCallback and reads getFitsSystemWindows.EMPTY.
 */
package o;

final class MessagingClientEventSDKPlatform implements willNotDraw {
    private getLocationInSurface extraCallback;
    private boolean extraCallbackWithResult;
    private setFocusable onActivityLayout;

    @Override
    public final long onActivityLayout(getLocationInSurface location, long j) {
        // The closed check comes first, so once closed even a zero request throws.
        if (this.extraCallbackWithResult) {
            throw new IllegalStateException("closed");
        } else if (j != 0) {
            throw null;
        } else {
            return 0;
        }
    }

    @Override
    public final setWillNotDraw extraCallback() {
        throw null;
    }

    @Override
    public final void close() {
        this.extraCallbackWithResult = true;
    }

    static {
        getFitsSystemWindows.ICustomTabsCallback("[]{}\"'/#");
        getFitsSystemWindows.ICustomTabsCallback("'\\");
        getFitsSystemWindows.ICustomTabsCallback("\"\\");
        getFitsSystemWindows.ICustomTabsCallback("\r\n");
        getFitsSystemWindows.ICustomTabsCallback("*");
        getFitsSystemWindows windows5 = getFitsSystemWindows.EMPTY;
    }
}
