/*
 * Two deques act as the back stack: activity controllers, and in parallel the request code each
 * activity was started with. start pushes onto both, and settle pops both when the top activity
 * finishes and hands its result to the one below. Each settle runs the main looper and follows
 * starts and finishes until nothing changes. show then prints the top window, notes a dialog owned
 * by the top activity and writes a numbered PNG. perform acts on the shownDialog that the last
 * show found, so every step works on what the previous screen displayed.
 */
package it.aruba.pec.mobile.otp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The host's part under Robolectric: starts the manifest's launcher activity, follows the
 * activities that get started (and hands results back), prints each screen's view tree and saves
 * a PNG of it under target/screenshots. Not a *Test, so `mvn test` skips it; the README says how
 * to run it. Steps a person would take come from -Dsteps, separated by ';':
 * click=TEXT_OR_ID, type=ID:TEXT, back, wait=MILLIS, grant or deny to answer the last
 * permission request as the system dialog would, and scan=TEXT to point the camera stand-in at a
 * QR code holding TEXT.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi",
        shadows = {devicecamera.CameraStandIn.ShadowDetector.class, devicecamera.CameraStandIn.ShadowBarcodeDetector.class},
        instrumentedPackages = "com.google.android.gms.vision")
public class AppLauncher {
    // The head is the visible activity. Entries are pushed and popped only in start and settle,
    // always together with requestCodes.
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    // Holds the request code for each entry in stack, or -1 for a plain start. It is popped with
    // its controller, so both deques stay the same length.
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    // Holds the dialog that show found over the top activity, or null; perform clicks, types and
    // goes back inside it instead of the activity window.
    private Dialog shownDialog;
    // The last permission request answered by a grant or deny step, so that show stops announcing
    // it.
    private ShadowActivity.PermissionsRequest answered;
    // Numbers the screenshot files 00, 01 and so on, in the order the screens were shown.
    private int shot;

    @Test
    public void launch() throws Exception {
        devicekeystore.AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        // The activation server stand-in on loopback, where R.string.base_url points.
        activationserver.ActivationServer server = activationserver.ActivationServer.start(
                activationserver.ActivationServer.PORT, app.getString(R.string.app_code));
        // The finally block stops the server even when a step throws, which frees the port.
        try {
            run(app);
        } finally {
            server.stop();
        }
    }

    private void run(Application app) throws Exception {
        // The launcher activity is found from the manifest's MAIN/LAUNCHER filter in this package,
        // as a home screen would find it; get(0) throws when there is none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        main.setClassName(app, name);
        // Old screenshots are deleted so every numbered file comes from this run; listFiles gives
        // null when the folder is absent.
        File[] old = new File("target/screenshots").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // -1 marks a start for which no result is wanted.
        start(main, -1);
        settle(1500);
        // An empty property splits into one empty string, which the blank check skips, as it does
        // stray spaces and doubled semicolons.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                perform(step.trim());
                settle(1500);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws Exception {
        // The intent must name an explicit component; an implicit intent throws
        // NullPointerException here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName());
        // As the system does: the one below pauses, the new one comes up, then the one below stops
        // (and, if it has finished meanwhile, is destroyed).
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup().visible();
        // The activity below is destroyed and dropped only if it finished during this hand-over;
        // otherwise it stays stopped on the stack, to be restarted later.
        if (below != null && below.stop().get().isFinishing()) {
            stack.pop().destroy();
            requestCodes.pop();
            System.out.println("== finished " + below.get().getClass().getName());
        }
        stack.push(started);
        requestCodes.push(requestCode);
    }

    /** Lets time pass, follows started and finished activities, then shows what is on screen. */
    private void settle(long millis) throws Exception {
        // Virtual time moves forward by millis, so main-thread posts that fall due within that
        // window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        boolean changed = true;
        while (changed) {
            changed = false;
            Activity top = stack.peek().get();
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            // A start for a result is recorded in both lists: take it from both.
            Intent plain = shadowOf(top).getNextStartedActivity();
            // A start for a result takes precedence so that its request code travels with it; a
            // plain start gets -1.
            Intent next = forResult != null ? forResult.intent : plain;
            // Only explicit starts of this app's own activities are followed. Any other intent is
            // consumed and logged, with no screen built for it.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(top.getPackageName())) {
                start(next, forResult != null ? forResult.requestCode : -1);
                changed = true;
            } else if (next != null) {
                // The permission dialog is not shown: the grant and deny steps answer it.
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    System.out.println("== leaves the app: " + next.getAction() + " " + next.getDataString());
                }
                changed = true;
            } else if (top.isFinishing() && stack.size() > 1) {
                ShadowActivity finished = shadowOf(top);
                // The popped code belongs to the finishing activity and says whether the activity
                // below asked for a result.
                int code = requestCodes.pop();
                // The finished one pauses, the one below restarts (onRestart, onStart), gets the
                // result and resumes, then the finished one stops and is destroyed.
                ActivityController<? extends Activity> done = stack.pop().pause();
                stack.peek().restart();
                if (code >= 0) {
                    // Robolectric matches the request by the intent the finished activity was
                    // started with, then delivers its result code and data.
                    shadowOf(stack.peek().get()).receiveResult(top.getIntent(), finished.getResultCode(), finished.getResultIntent());
                }
                stack.peek().resume();
                done.stop().destroy();
                System.out.println("== finished " + top.getClass().getName());
                changed = true;
            } else if (top.isFinishing()) {
                System.out.println("== the app has closed");
                return;
            }
            // Work on background threads (database, network) posts back to the main thread.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // What that work started or finished is followed too, not left for the next step.
            changed |= shadowOf(stack.peek().get()).peekNextStartedActivity() != null || stack.peek().get().isFinishing();
        }
        show();
    }

    private void show() throws Exception {
        Activity top = stack.peek().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only if it is still showing and belongs to the top activity, so one left
        // from an earlier screen is ignored.
        shownDialog = dialog != null && dialog.isShowing() && ownerOf(dialog) == top ? dialog : null;
        View root = shownDialog != null ? shownDialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        String title = top.getClass().getSimpleName() + (shownDialog != null ? "+dialog" : "");
        System.out.println("== screen " + title);
        print(root, "  ");
        ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
        // The request is announced once; after a grant or deny step, answered equals it.
        if (asked != null && asked != answered) {
            System.out.println("== permission request " + java.util.Arrays.toString(asked.requestedPermissions)
                    + " (steps: grant, deny)");
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // A window not yet laid out is measured at 822 × 1782 px, which is the 411 × 891 dp
        // qualifier at xhdpi's 2 px per dp.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 822, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1782, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the fourth shot of a dialog over MainActivity is saved as
        // 03-MainActivity+dialog.png.
        File png = new File(dir, String.format("%02d-%s.png", shot++, title));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
    }

    // Unwraps ContextWrapper layers until it reaches an Activity or a plain context. A dialog
    // built on a wrapper around the activity still maps to that activity, and any other context
    // gives null.
    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids with a nonzero top byte, which marks the package, are looked up as resource
        // names; ids from View.generateViewId have that byte zero.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Non-empty text is printed. Otherwise a clickable view prints its content description,
        // which is how icon-only buttons get labelled.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null && view.isClickable()) {
            line.append(" (").append(view.getContentDescription()).append(')');
        }
        // Bounds are printed as left,top relative to the parent, then width x height in pixels.
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private void perform(String step) {
        System.out.println("== step " + step);
        View root = shownDialog != null ? shownDialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
        if (step.equals("back")) {
            if (shownDialog != null) {
                // With no dialog up, back goes through the activity's OnBackPressedDispatcher, so
                // registered callbacks run as they would for the system back key.
                shownDialog.onBackPressed();
            } else {
                ((androidx.activity.ComponentActivity) stack.peek().get()).getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (step.equals("grant") || step.equals("deny")) {
            Activity top = stack.peek().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
            // There is one result per requested permission, all the same: grant answers yes to
            // every one and deny answers no.
            int[] results = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(results, step.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (step.equals("grant")) {
                // On grant, the permissions are also granted to the application, so later
                // permission checks see them; deny leaves them unchanged.
                shadowOf(top.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            answered = asked;
            // The answer goes straight to the activity, as the system would deliver it after its
            // dialog. With no request recorded, asked is null and the step throws.
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        } else if (step.startsWith("scan=")) {
            // The text after "scan=" is held up to the camera for a single frame.
            devicecamera.CameraStandIn.show(step.substring(5));
        } else if (step.startsWith("wait=")) {
            // The wait step only advances virtual time; the settle after every step adds its own
            // 1500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step.substring(5))));
        } else if (step.startsWith("click=")) {
            // The key after "click=" is an id name or a text, and text is compared ignoring case.
            View target = find(root, step.substring(6));
            if (target == null) {
                throw new IllegalStateException("nothing to click: " + step);
            }
            target.performClick();
        } else if (step.startsWith("type=")) {
            // The split is at the first colon only, so type=code:12:34 types "12:34" into the view
            // named code. A missing colon, a missing view or a view that is not an EditText
            // throws.
            String[] parts = step.substring(5).split(":", 2);
            ((EditText) find(root, parts[0])).setText(parts[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    // Searches depth-first and returns the first match in child order; a matching id name is
    // checked before text at the same view.
    private View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(key)) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        // When the text or content description equals the key, the search selects the nearest
        // clickable view from here upward. If nothing above is clickable, the search goes on into
        // the children.
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(key);
        boolean described = view.getContentDescription() != null && view.getContentDescription().toString().equalsIgnoreCase(key);
        if (text || described) {
            // A label inside a clickable row clicks the row, as a finger would.
            View target = view;
            // The walk climbs while the view is not clickable and stops at the root, whose parent
            // is not a View.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (target.isClickable()) {
                return target;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), key);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
