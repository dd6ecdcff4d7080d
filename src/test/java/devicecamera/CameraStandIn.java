/*
 * Keeps a static registry of detectors, which a detector joins when a processor is set and leaves
 * on release, and a static inView text that is set only while show runs. show passes each
 * registered detector one blank NV21 frame through the real receiveFrame. That call reaches the
 * shadowed detect, which returns a single centred QR code for the text.
 */
package devicecamera;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stands in, under Robolectric, for the device's back camera and for the barcode decoder that
 * Google Play services loads as native code. show(text) points the camera at a QR code holding
 * text: every detector with a processor gets one camera frame through its own receiveFrame, and
 * the decoder reads the code in view, so the detections go on through the real processor and
 * trackers. Installed by the tests and the start class with
 * {@code @Config(shadows = {CameraStandIn.ShadowDetector.class, CameraStandIn.ShadowBarcodeDetector.class},
 * instrumentedPackages = "com.google.android.gms.vision")}, never by the app.
 */
public final class CameraStandIn {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private static final List<Detector<?>> detectors = new ArrayList<>();
    private static String inView;
    /**
     * The id grows by one for every frame, across all show calls and detectors, so frame ids do
     * not repeat within a run.
     */
    private static int frameId;

    private CameraStandIn() {
    }

    /** Holds a QR code with this text in front of the camera for one frame. */
    public static void show(String text) {
        inView = text;
        try {
            // The loop walks a copy, so a processor that releases a detector or sets a processor
            // during receiveFrame does not change the list being walked.
            for (Detector<?> detector : new ArrayList<>(detectors)) {
                Frame frame = new Frame.Builder()
                        .setImageData(ByteBuffer.allocate(WIDTH * HEIGHT * 3 / 2), WIDTH, HEIGHT, ImageFormat.NV21)
                        .setId(frameId++).setTimestampMillis(System.currentTimeMillis()).build();
                detector.receiveFrame(frame);
            }
        } finally {
            // inView is cleared even if a processor throws, so no later frame finds a code.
            inView = null;
        }
    }

    @Implements(Detector.class)
    public static class ShadowDetector {
        @RealObject
        Detector<?> realDetector;

        @Implementation
        protected void setProcessor(Detector.Processor processor) {
            // The reflector calls the real setProcessor, bypassing this shadow. The detector is
            // then moved to the end of the registry, so a second setProcessor does not register it
            // twice.
            reflector(DetectorReflector.class, realDetector).setProcessor(processor);
            detectors.remove(realDetector);
            detectors.add(realDetector);
        }

        @Implementation
        protected void release() {
            detectors.remove(realDetector);
            // The detector leaves the registry before the real release runs, so show never feeds a
            // released detector.
            reflector(DetectorReflector.class, realDetector).release();
        }
    }

    /** The decoder: reads the code in view, centred in the frame. */
    @Implements(BarcodeDetector.class)
    public static class ShadowBarcodeDetector extends ShadowDetector {
        @Implementation
        protected SparseArray<Barcode> detect(Frame frame) {
            SparseArray<Barcode> found = new SparseArray<>();
            if (inView != null) {
                Barcode code = new Barcode();
                code.format = Barcode.QR_CODE;
                code.valueFormat = Barcode.TEXT;
                code.rawValue = inView;
                code.displayValue = inView;
                // For a 640 × 480 frame, side is 240, left is (640 − 240) / 2 = 200 and top is
                // 120, so the square spans x 200 to 440 and y 120 to 360, centred in the frame.
                int side = frame.getMetadata().getHeight() / 2;
                int left = (frame.getMetadata().getWidth() - side) / 2;
                int top = side / 2;
                code.cornerPoints = new Point[] {new Point(left, top), new Point(left + side, top),
                        new Point(left + side, top + side), new Point(left, top + side)};
                found.append(inView.hashCode(), code);
            }
            return found;
        }

        @Implementation
        protected boolean isOperational() {
            // Reports the decoder as operational at once.
            return true;
        }
    }

    @ForType(Detector.class)
    interface DetectorReflector {
        @Direct
        void setProcessor(Detector.Processor processor);

        @Direct
        void release();
    }
}
