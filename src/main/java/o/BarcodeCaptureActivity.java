package o;

import android.graphics.Color;
import android.os.Bundle;

import java.io.IOException;

public class BarcodeCaptureActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance of this activity. getInstance recreates it after
     * clearInstance, but currentInstance does not.
     */
    private static ResultHolder<String> instance = new ResultHolder<>();
    private CodeDetector frameHolder;
    private GraphicOverlay graphicOverlay;
    private CameraController mCameraSource;
    private CameraPreview mPreview;
    private boolean scanned = false;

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
            // 1024 is FLAG_FULLSCREEN; mask and value are equal, so only that flag is switched on.
            getWindow().setFlags(1024, 1024);
        }
        setContentView(it.aruba.pec.mobile.otp.R.layout.barcode_capture);
        CodeDetector.Builder detectorBuilder = new CodeDetector.Builder(this);
        detectorBuilder.options.formats = 0;
        DetectorEngine engine = new DetectorEngine(detectorBuilder.context, detectorBuilder.options);
        this.frameHolder = new CodeDetector(engine, (byte) 0);
        CameraController.Builder cameraBuilder = new CameraController.Builder(this, this.frameHolder);
        cameraBuilder.controller.cameraFacing = 0;
        // The second comparison is always true, so focusMode is always "continuous-picture".
        if ("continuous-picture".equals("continuous-video") || "continuous-picture".equals("continuous-picture")) {
            cameraBuilder.controller.focusMode = "continuous-picture";
        } else {
            cameraBuilder.controller.focusMode = null;
        }
        // FrameWorker is an inner class, so it is created on this controller.
        cameraBuilder.controller.frameWorker = cameraBuilder.controller.new FrameWorker(cameraBuilder.detector);
        this.mCameraSource = cameraBuilder.controller;
        int availability = ServiceAvailability.instance.checkAvailability(getApplicationContext());
        // Creation continues after the error dialog is shown.
        if (availability != 0) {
            ServiceAvailability.createErrorDialog(this, availability, DialogRedirect.forActivity(this, ServiceAvailability.instance.getErrorResolutionIntent(this, availability, "d"), 9001), null).show();
        }
        this.graphicOverlay = (GraphicOverlay) findViewById(it.aruba.pec.mobile.otp.R.id.graphicOverlay);
        ScanListener scanListener = new ScanListener(this);
        ColoredOverlayFactory overlayFactory = new ColoredOverlayFactory(this.graphicOverlay, scanListener, Color.parseColor("#F44336"));
        FrameDetector detector = this.frameHolder;
        TrackerProcessor processor = new TrackerProcessor.Builder<>(overlayFactory).processor;
        // The swap runs under processorLock, so readers holding the lock never see a processor
        // being replaced. The old one is released first.
        synchronized (detector.processorLock) {
            if (detector.processor != null) {
                detector.processor.release();
            }
            detector.processor = processor;
        }
        if (this.mCameraSource != null) {
            try {
                CameraPreview preview = (CameraPreview) findViewById(it.aruba.pec.mobile.otp.R.id.preview);
                this.mPreview = preview;
                CameraController cameraSource = this.mCameraSource;
                preview.overlay = this.graphicOverlay;
                if (cameraSource == null && preview.controller != null) {
                    preview.controller.stop();
                }
                preview.controller = cameraSource;
                if (preview.controller != null) {
                    preview.startPending = true;
                    preview.tryStart();
                }
            } catch (IOException e) {
                this.mCameraSource.release();
                this.mCameraSource = null;
            }
        }
        // 4 is View.INVISIBLE. The overlay stays attached, so ScanListener can still post to it.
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
        CameraPreview preview = this.mPreview;
        // Pausing only stops the camera; release happens in onDestroy.
        if (!(preview == null || preview.controller == null)) {
            this.mPreview.controller.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only when finishing. A destroy without finishing leaves the controller
        // unreleased here.
        if (isFinishing() && this.mPreview != null) {
            if (this.mPreview.controller != null) {
                this.mPreview.controller.release();
            }
            this.mPreview = null;
        }
    }

    public static void finishActivity(BarcodeCaptureActivity activity) {
        activity.finish();
    }

    static ResultHolder currentInstance() {
        return instance;
    }

    static GraphicOverlay getGraphicOverlay(BarcodeCaptureActivity activity) {
        return activity.graphicOverlay;
    }

    /**
     * scanned is never cleared, so each activity accepts one detection.
     */
    static void markScanned(BarcodeCaptureActivity activity) {
        activity.scanned = true;
    }

    static boolean isScanned(BarcodeCaptureActivity activity) {
        return activity.scanned;
    }
}
