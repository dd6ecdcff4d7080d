package o;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Follows one barcode across frames: tells the listener when it first appears, keeps its graphic
 * up to date while it stays in view and takes the graphic off the overlay when it is gone.
 */
final class BarcodeGraphicTracker extends Tracker<Barcode> {
    Listener listener;
    private final MemoryGaugeView overlay;
    private final CornerBoxGraphic graphic;

    interface Listener {
        void onDetected(Barcode code);
    }

    BarcodeGraphicTracker(MemoryGaugeView overlay, CornerBoxGraphic graphic) {
        this.overlay = overlay;
        this.graphic = graphic;
    }

    @Override
    public final void onNewItem(int id, Barcode item) {
        this.listener.onDetected(item);
    }

    @Override
    public final void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
        this.graphic.info = item;
    }

    @Override
    public final void onDone() {
        this.overlay.remove(this.graphic);
    }
}
