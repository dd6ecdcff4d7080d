/*
 * Reacts to barcode detections for BarcodeCaptureActivity by storing the first raw value in the
 * activity's result holder and then finishing the activity.
 */
package o;

import com.google.android.gms.vision.barcode.Barcode;

final class ScanListener implements BarcodeGraphicTracker.Listener {
    final BarcodeCaptureActivity activity;

    ScanListener(BarcodeCaptureActivity barcodeCaptureActivity) {
        this.activity = barcodeCaptureActivity;
    }

    // Handles only the first detection and hands its value over shortly after.
    @Override
    public final void onDetected(final Barcode code) {
        if (!BarcodeCaptureActivity.isScanned(this.activity)) {
            // Set before posting, so detections that arrive during the 50 ms delay are ignored.
            BarcodeCaptureActivity.markScanned(this.activity);
            String rawValue = code.rawValue;
            // postDelayed on the overlay view runs the handoff on the main thread after 50 ms.
            BarcodeCaptureActivity.getGraphicOverlay(this.activity).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    BarcodeCaptureActivity.currentInstance().setValue(code.rawValue);
                    BarcodeCaptureActivity.finishActivity(ScanListener.this.activity);
                }
            }, 50);
        }
    }
}
