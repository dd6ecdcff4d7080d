package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import it.aruba.pec.mobile.otp.R;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Feeds hand-built JSON arrays of alert messages to AlertMessageManager.showAlertMessages and
 * checks which message, if any, appears as a dialog and when the continuation runs. Each call to
 * show builds a fresh manager whose continuation increments the shared continued field, so the
 * count adds up across calls within one test. The cases cover the enabled, app version, API level
 * and device model filters, empty or unparsable input, a remembered do-not-show-again choice, and
 * a blocking message with no way to dismiss it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertMessageManagerTest {
    private AppCompatActivity activity;
    private int continued;

    @Before
    public void setUp() {
        // AndroidKeyStoreStandIn is installed before any activity is built.
        devicekeystore.AndroidKeyStoreStandIn.install();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Dialog show(String json) {
        // The AlertEvents implementation overrides nothing. The continuation is a Kotlin function
        // type, so the Java lambda must return Unit.INSTANCE.
        AlertMessageManager manager = new AlertMessageManager(activity, new AlertEvents() { }, () -> {
            continued++;
            return Unit.INSTANCE;
        });
        AlertMessageManager.showAlertMessages(manager, json);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog left over from an earlier call that is no longer showing counts as none, so
        // null means this call showed nothing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** One message; fields after id are JSON members overriding the defaults. */
    private static String message(String id, String fields) {
        // With no overrides, a message passes every filter. Overrides are appended after the
        // defaults, so each one repeats a key, and the tests expect the later value to count.
        return "{\"id\":\"" + id + "\",\"enabled\":true,\"blocking\":false,\"doNotShowAgainButton\":false,"
                + "\"minApiLevel\":null,\"maxApiLevel\":null,\"deviceModel\":null,\"minVersionCode\":null,"
                + "\"maxVersionCode\":null,\"title\":\"T-" + id + "\",\"text\":\"<b>x</b>\",\"button\":null" + fields + "}";
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstMessageThatPassesEveryFilterAndGoesOnWhenClosed() {
        // The API bounds are built from the running SDK level: newerApi needs one level more and
        // olderApi allows at most one less, whatever level the test runs on.
        int api = Build.VERSION.SDK_INT;
        // newerApp (min 2) and olderApp (max 0) must both be filtered out, while match pins min
        // and max to 1, so the test expects the app's version code to be 1.
        String json = "[" + message("off", ",\"enabled\":false") + ","
                + message("newerApp", ",\"minVersionCode\":2") + ","
                + message("olderApp", ",\"maxVersionCode\":0") + ","
                + message("newerApi", ",\"minApiLevel\":" + (api + 1)) + ","
                + message("olderApi", ",\"minApiLevel\":1,\"maxApiLevel\":" + (api - 1)) + ","
                + message("otherModel", ",\"deviceModel\":[\"nothing-like-this\"]") + ","
                + message("match", ",\"minVersionCode\":1,\"maxVersionCode\":1,\"minApiLevel\":" + api
                        + ",\"deviceModel\":[\"" + Build.MODEL + "\"]") + ","
                + message("second", "") + "]";
        Dialog dialog = show(json);

        assertEquals("T-match", text(dialog, R.id.title));
        assertEquals(View.GONE, dialog.findViewById(R.id.urlButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.doNotShowAgain).getVisibility());
        assertEquals(0, continued);
        dialog.findViewById(R.id.close).performClick();
        // The main looper is idled so that work posted by the close click runs before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, continued);
    }

    @Test
    public void nothingToShowGoesStraightOn() {
        assertNull(show(null));
        assertNull(show("  "));
        assertNull(show("not json"));
        assertNull(show("[" + message("otherModel", ",\"deviceModel\":[\"nothing-like-this\"]") + "]"));
        assertEquals(4, continued);
    }

    @Test
    public void doNotShowAgainIsRemembered() {
        String json = "[" + message("once", ",\"doNotShowAgainButton\":true") + "]";
        Dialog dialog = show(json);
        dialog.findViewById(R.id.doNotShowAgain).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, continued);
        assertFalse(dialog.isShowing());

        // A new manager shows nothing for the same id, so the choice is stored beyond the manager
        // that recorded it, and the continuation still runs once.
        assertNull(show(json));
        assertEquals(2, continued);
    }

    @Test
    public void blockingMessageLeavesNoWayOut() {
        Dialog dialog = show("[" + message("stop", ",\"blocking\":true,\"doNotShowAgainButton\":true,"
                + "\"button\":{\"text\":\"Go\",\"url\":\"https://example.org/\"}") + "]");
        // doNotShowAgainButton is true in the JSON, yet blocking hides that button as well as
        // close; only the URL button stays.
        assertEquals(View.GONE, dialog.findViewById(R.id.close).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.doNotShowAgain).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.urlButton).getVisibility());
        // Back neither dismisses the dialog nor runs the continuation.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(0, continued);
    }
}
