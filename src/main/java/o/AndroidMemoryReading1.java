/*
 * Click listener bound to one AndroidMemoryReading and a fixed index. Each click ignores the
 * clicked view and passes both values to the static AndroidMemoryReading.extraCallbackWithResult.
 */
package o;

import android.view.View;

public final class AndroidMemoryReading1 implements View.OnClickListener {
    private AndroidMemoryReading ICustomTabsCallback;
    private int onActivityResized;

    public AndroidMemoryReading1(AndroidMemoryReading androidMemoryReading, int index) {
        this.ICustomTabsCallback = androidMemoryReading;
        this.onActivityResized = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AndroidMemoryReading.extraCallbackWithResult(this.ICustomTabsCallback, this.onActivityResized);
    }
}
