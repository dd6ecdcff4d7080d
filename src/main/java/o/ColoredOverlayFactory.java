/*
 * Creates one tracker for each newly detected barcode on behalf of the detector's MultiProcessor.
 * Each tracker gets its own CornerBoxGraphic in the factory's colour, drawn on the shared overlay
 * view, and all of them report to the same listener.
 */
package o;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public final class ColoredOverlayFactory implements MultiProcessor.Factory<Barcode> {
    private final int color;
    private final BarcodeGraphicTracker.Listener listener;
    private final MemoryGaugeView graphicOverlay;

    @Override // com.google.android.gms.vision.MultiProcessor.Factory
    public final Tracker<Barcode> create(Barcode code) {
        CornerBoxGraphic graphic = new CornerBoxGraphic(this.graphicOverlay, this.color);
        BarcodeGraphicTracker tracker = new BarcodeGraphicTracker(this.graphicOverlay, graphic);
        BarcodeGraphicTracker.Listener callback = this.listener;
        // With a null listener, the tracker keeps whatever listener it was constructed with.
        if (callback != null) {
            tracker.listener = callback;
        }
        return tracker;
    }

    ColoredOverlayFactory(MemoryGaugeView graphicOverlay, BarcodeGraphicTracker.Listener listener, int color) {
        this.graphicOverlay = graphicOverlay;
        this.listener = listener;
        this.color = color;
    }
}
