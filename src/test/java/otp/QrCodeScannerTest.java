/*
 * Tests QrCodeScanner from a plain AppCompatActivity caller. scan must open BarcodeCaptureActivity
 * and send a detected code back through the callback it was given; here that callback appends to
 * results. startScan builds the caller, starts the scan and builds the scanner from the intent it
 * started. closeScan gives the looper 50 ms, requires the scanner to have finished by itself, and
 * destroys it before restarting the caller. CameraStandIn shadows supply the detections.
 */
package otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import devicecamera.CameraStandIn;
import it.aruba.pec.mobile.otp.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import o.BarcodeCaptureActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraStandIn.ShadowDetector.class, CameraStandIn.ShadowBarcodeDetector.class},
        instrumentedPackages = "com.google.android.gms.vision")
public class QrCodeScannerTest {
    // Every value the callback receives, in order. An empty list means nothing came back.
    private final List<String> results = new ArrayList<>();
    private ActivityController<AppCompatActivity> caller;

    @Before
    public void setUp() {
        devicekeystore.AndroidKeyStoreStandIn.install();
    }

    /** The caller starts a scan; returns the scan screen that QrCodeScanner opened. */
    private ActivityController<BarcodeCaptureActivity> startScan() {
        caller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        new QrCodeScanner().scan(caller.get(), value -> {
            results.add(value);
            return Unit.INSTANCE;
        });
        Intent started = shadowOf(caller.get()).getNextStartedActivity();
        assertEquals(BarcodeCaptureActivity.class.getName(), started.getComponent().getClassName());
        // Paused and stopped while the scanner is in front; closeScan restarts it.
        caller.pause().stop();
        return Robolectric.buildActivity(BarcodeCaptureActivity.class, started).setup();
    }

    private void closeScan(ActivityController<BarcodeCaptureActivity> scan) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The scanner has to finish on its own after a detection or a tap, without the test
        // finishing it.
        assertTrue(scan.get().isFinishing());
        scan.pause().stop().destroy();
        caller.restart().resume();
    }

    @Test
    public void scannedCodeGoesBackToTheCaller() {
        ActivityController<BarcodeCaptureActivity> scan = startScan();
        CameraStandIn.show("281234567890123456|Acme|Phone 7");
        // A code still in view on the next frame is the same scan.
        CameraStandIn.show("281234567890123456|Acme|Phone 7");
        // A different code shown before the looper runs is not delivered either: results holds
        // only the first.
        CameraStandIn.show("391234567890123456");
        closeScan(scan);
        assertEquals(List.of("281234567890123456|Acme|Phone 7"), results);
    }

    @Test
    public void backArrowClosesWithoutACode() {
        ActivityController<BarcodeCaptureActivity> scan = startScan();
        // Closing with the back arrow must deliver no code.
        scan.get().findViewById(R.id.back_img).performClick();
        closeScan(scan);
        // A detection after the scanner is destroyed reaches no callback and starts nothing in the
        // caller.
        CameraStandIn.show("281234567890123456");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
        assertNull(shadowOf(caller.get()).getNextStartedActivity());
    }
}
