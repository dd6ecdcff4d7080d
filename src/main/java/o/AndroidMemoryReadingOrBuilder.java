/*
 * Click listener holding only an AndroidMemoryReading. Each click ignores the view and calls the
 * one-argument static AndroidMemoryReading.extraCallbackWithResult.
 */
package o;

import android.view.View;

public final class AndroidMemoryReadingOrBuilder implements View.OnClickListener {
    private AndroidMemoryReading onActivityLayout;

    public AndroidMemoryReadingOrBuilder(AndroidMemoryReading androidMemoryReading) {
        this.onActivityLayout = androidMemoryReading;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AndroidMemoryReading.extraCallbackWithResult(this.onActivityLayout);
    }
}
