/*
 * Runs a full-screen camera scan for a single barcode and passes its raw value to a static result
 * holder. onCreate builds a barcode detector and a back-facing, continuous-focus camera source. It
 * attaches a processor whose factory makes a red-boxed tracker for each barcode, each reporting to
 * a ScanListener, and binds the camera to the preview layout. onPause stops the camera, onResume
 * restarts the preview, and onDestroy releases the camera only when the activity is finishing. The
 * static helpers let ScanListener read and set the scanned flag, reach the overlay and finish the
 * activity.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class BarcodeCaptureActivity extends SecureActivity {
    /**
     * Shared across activity instances; a caller reads the scanned value from it after the
     * activity finishes.
     */
    private static ResultHolder<String> instance = new ResultHolder<>();
    private BarcodeDetector frameHolder;
    private MemoryGaugeView graphicOverlay;
    private CameraSource mCameraSource;
    private AspectRatioSurfaceLayout mPreview;
    private boolean scanned = false;

    /**
     * Recreates the holder if clearInstance has nulled it, so this method never returns null.
     */
    public static ResultHolder<String> getInstance() {
        if (instance == null) {
            instance = new ResultHolder<>();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getWindow() != null) {
            getWindow().setFlags(1024, 1024);
        }
        setContentView(it.aruba.pec.mobile.otp.R.layout.barcode_capture);
        this.frameHolder = new BarcodeDetector.Builder(this).setBarcodeFormats(0).build();
        this.mCameraSource = new CameraSource.Builder(this, this.frameHolder).setFacing(CameraSource.CAMERA_FACING_BACK)
                .setFocusMode("continuous-picture").build();
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // Zero means success; any other result shows the Play services error dialog with request
        // code 9001, and setup still goes on.
        if (availability != 0) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, availability, 9001).show();
        }
        this.graphicOverlay = (MemoryGaugeView) findViewById(it.aruba.pec.mobile.otp.R.id.graphicOverlay);
        ScanListener scanListener = new ScanListener(this);
        ColoredOverlayFactory overlayFactory = new ColoredOverlayFactory(this.graphicOverlay, scanListener, Color.parseColor("#F44336"));
        this.frameHolder.setProcessor(new MultiProcessor.Builder<>(overlayFactory).build());
        if (this.mCameraSource != null) {
            try {
                AspectRatioSurfaceLayout preview = (AspectRatioSurfaceLayout) findViewById(it.aruba.pec.mobile.otp.R.id.preview);
                this.mPreview = preview;
                CameraSource cameraSource = this.mCameraSource;
                // The overlay is handed to the preview before the camera is swapped in and laid
                // out.
                preview.cameraPreview = this.graphicOverlay;
                if (cameraSource == null && preview.camera != null) {
                    preview.camera.stop();
                }
                preview.camera = cameraSource;
                if (preview.camera != null) {
                    // Marks the layout as pending so that applyPreviewSize sizes the preview for
                    // the new camera.
                    preview.layoutPending = true;
                    preview.applyPreviewSize();
                }
            } catch (IOException e) {
                this.mCameraSource.release();
                this.mCameraSource = null;
            }
        }
        this.graphicOverlay.setVisibility(4);
        findViewById(it.aruba.pec.mobile.otp.R.id.back_img).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        AspectRatioSurfaceLayout preview = this.mPreview;
        if (!(preview == null || preview.camera == null)) {
            this.mPreview.camera.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AspectRatioSurfaceLayout preview = this.mPreview;
        if (!(preview == null || preview.camera == null)) {
            try {
                preview.layoutPending = true;
                preview.applyPreviewSize();
            } catch (IOException e) {
                preview.camera.release();
                preview.camera = null;
                this.mCameraSource = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroy that is not finishing, such as one caused by a configuration change, leaves
        // the camera unreleased.
        if (isFinishing() && this.mPreview != null) {
            if (this.mPreview.camera != null) {
                this.mPreview.camera.release();
            }
            this.mPreview = null;
        }
    }

    public static void finishActivity(BarcodeCaptureActivity activity) {
        activity.finish();
    }

    /**
     * Unlike getInstance, returns the field as it is, without recreating it.
     */
    static ResultHolder currentInstance() {
        return instance;
    }

    static MemoryGaugeView getGraphicOverlay(BarcodeCaptureActivity activity) {
        return activity.graphicOverlay;
    }

    /**
     * Set once by ScanListener on the first detection and never reset within this activity.
     */
    static void markScanned(BarcodeCaptureActivity activity) {
        activity.scanned = true;
    }

    static boolean isScanned(BarcodeCaptureActivity activity) {
        return activity.scanned;
    }
}
