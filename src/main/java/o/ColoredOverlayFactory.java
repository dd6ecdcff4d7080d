package o;

public final class ColoredOverlayFactory implements TrackerProcessor.Factory {
    private final int color;
    private final BarcodeGraphicTracker.Listener listener;
    private final GraphicOverlay graphicOverlay;

    @Override // o.TrackerProcessor.Factory
    public final ItemTracker create(Object obj) {
        DetectedCode code = (DetectedCode) obj;
        BarcodeGraphic graphic = new BarcodeGraphic(this.graphicOverlay, this.color);
        BarcodeGraphicTracker tracker = new BarcodeGraphicTracker(this.graphicOverlay, graphic);
        BarcodeGraphicTracker.Listener callback = this.listener;
        // A null listener leaves the tracker's own listener field unchanged.
        if (callback != null) {
            tracker.listener = callback;
        }
        return tracker;
    }

    ColoredOverlayFactory(GraphicOverlay graphicOverlay, BarcodeGraphicTracker.Listener listener, int color) {
        this.graphicOverlay = graphicOverlay;
        this.listener = listener;
        this.color = color;
    }
}
