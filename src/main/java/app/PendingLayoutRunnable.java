/*
 * When run, clears the carousel layout manager's onActivityResized field and requests a new layout
 * of its onTransact view; the layout request is skipped when that view is null.
 */
package app;

import android.view.View;

public final class PendingLayoutRunnable implements Runnable {
    private com.google.android.material.carousel.CarouselLayoutManager layoutManager;

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.material.carousel.CarouselLayoutManager manager = this.layoutManager;
        manager.onActivityResized = null;
        View view = manager.onTransact;
        if (view != null) {
            view.requestLayout();
        }
    }

    public PendingLayoutRunnable(com.google.android.material.carousel.CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
