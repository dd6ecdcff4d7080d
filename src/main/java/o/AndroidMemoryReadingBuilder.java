/*
 * Click listener bound to one AndroidMemoryReading and a fixed index. Each click ignores the
 * clicked view and passes both values to the static AndroidMemoryReading.onActivityLayout, not
 * extraCallbackWithResult.
 */
package o;

import android.view.View;

public final class AndroidMemoryReadingBuilder implements View.OnClickListener {
    private AndroidMemoryReading extraCallbackWithResult;
    private int onActivityResized;

    public AndroidMemoryReadingBuilder(AndroidMemoryReading androidMemoryReading, int index) {
        this.extraCallbackWithResult = androidMemoryReading;
        this.onActivityResized = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AndroidMemoryReading.onActivityLayout(this.extraCallbackWithResult, this.onActivityResized);
    }
}
