/*
 * Shows and posts prompts for Google Play services availability errors, and reuses the base
 * availability checks unchanged. createErrorDialog builds error dialogs from ErrorStrings text.
 * showDialog then wraps each dialog in whichever dialog fragment the activity supports. The
 * notification paths turn an error code into a PendingIntent and pass it to postNotification. That
 * method defers code 18, builds a watch or phone notification, keeps the channel name current on
 * newer systems and posts under one of two ids.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * The Error Prone check limits subclasses to classes on the path pattern or classes that carry one
 * of the two allowlist annotations.
 */
@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms.*", allowlistAnnotations = {ClientLibraryAllowlist.class, TestingFakeAllowlist.class}, explanation = "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.", link = "go/gmscore-restrictedinheritance")
public final class AvailabilityHelper extends BaseAvailabilityHelper {
    private static final Object channelLock = new Object();
    // Shared instance returned by getInstance.
    public static final AvailabilityHelper INSTANCE = new AvailabilityHelper();
    private String cachedText = null;

    // The six overrides below pass their arguments straight to the base class.
    @Override // app.BaseAvailabilityHelper
    @ResultIgnorabilityUnspecified
    public final int getGooglePlayServicesAvailability(Context context) {
        return super.getGooglePlayServicesAvailability(context);
    }

    @Override // app.BaseAvailabilityHelper
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    @Override // app.BaseAvailabilityHelper
    public final int getErrorCodeFor(Context context, int errorCode) {
        return super.getErrorCodeFor(context, errorCode);
    }

    @Override // app.BaseAvailabilityHelper
    public final Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        return super.getErrorResolutionIntent(context, errorCode, tag);
    }

    @Override // app.BaseAvailabilityHelper
    public final PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return super.getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    @Override // app.BaseAvailabilityHelper
    public final boolean isUserRecoverable(int errorCode) {
        return super.isUserRecoverable(errorCode);
    }

    // Returns false without posting when ContextChecks reports a restricted context or when no
    // resolution can be found; otherwise it posts a notification and returns true.
    public final boolean resolveAndNotify(Context context, ConnectionStatus status, int requestCode) {
        PendingIntent pendingIntent;
        if (ContextChecks.isRestricted(context)) {
            return false;
        }
        int errorCode = status.errorCode;
        // The status's own resolution is used only for a nonzero code. With code 0 the
        // short-circuit skips the assignment, so the base lookup runs with request code 0 and
        // decides whether any intent exists.
        if (errorCode == 0 || (pendingIntent = status.resolution) == null) {
            pendingIntent = super.getErrorResolutionPendingIntent(context, errorCode, 0);
        }
        if (pendingIntent == null) {
            return false;
        }
        // ResolutionIntents wraps the resolution with the caller's request code inside a new
        // activity PendingIntent, so a tap goes through that wrapper and not the raw resolution.
        postNotification(context, status.errorCode, PendingIntent.getActivity(context, 0, ResolutionIntents.wrapResolution(context, pendingIntent, requestCode, true), PendingIntentFlags.BASE_FLAGS | 134217728));
        return true;
    }

    // Returns null for code 0, so callers treat a missing dialog as nothing to show.
    public static Dialog createErrorDialog(Context context, int errorCode, ResolutionClickListener clickListener, DialogInterface.OnCancelListener onCancelListener) {
        if (errorCode == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // Theme 5 is used only when the theme's alert dialog style resolves to an entry named
        // Theme.Dialog.Alert; any other entry falls back to the context's default theme.
        AlertDialog.Builder builder = "Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId)) ? new AlertDialog.Builder(context, 5) : null;
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        String buttonText = ErrorStrings.getErrorButtonText(context, errorCode);
        // ErrorStrings may return null for a code, and then that button or title is left off the
        // dialog.
        if (buttonText != null) {
            builder.setPositiveButton(buttonText, clickListener == null ? null : clickListener);
        }
        String title = ErrorStrings.getErrorTitle(context, errorCode);
        if (title != null) {
            builder.setTitle(title);
        }
        Integer.valueOf(errorCode);
        new IllegalArgumentException();
        return builder.create();
    }

    // Builds an indeterminate large spinner that shows the ErrorStrings message for code 18, shows
    // it at once under its own fragment tag and returns it; the positive button has no listener.
    public final Dialog createProgressDialog(Activity activity, DialogInterface.OnCancelListener onCancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", (DialogInterface.OnClickListener) null);
        AlertDialog create = builder.create();
        showDialog(activity, create, "GooglePlayServicesUpdatingDialog", onCancelListener);
        return create;
    }

    // Uses tag "n" for the lookup. A null intent leaves the PendingIntent null, and
    // postNotification then drops it except for code 18.
    public final void notifyErrorResolution(Context context, int errorCode) {
        Intent errorResolutionIntent = getErrorResolutionIntent(context, errorCode, "n");
        PendingIntent pendingIntent = errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, NotificationIntentFlags.BASE_FLAGS | 134217728);
        postNotification(context, errorCode, pendingIntent);
    }

    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialog(Activity activity, LifecycleHost host, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        ResolutionClickListener clickListener = ResolutionClickListener.forHost(host, getErrorResolutionIntent(activity, errorCode, "d"), 2);
        Dialog createErrorDialog = createErrorDialog(activity, errorCode, clickListener, onCancelListener);
        if (createErrorDialog == null) {
            return false;
        }
        showDialog(activity, createErrorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogFor(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        ResolutionClickListener clickListener = ResolutionClickListener.forActivity(activity, getErrorResolutionIntent(activity, errorCode, "d"), requestCode);
        Dialog createErrorDialog = createErrorDialog(activity, errorCode, clickListener, onCancelListener);
        if (createErrorDialog == null) {
            return false;
        }
        showDialog(activity, createErrorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    final void postNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        int notificationId;
        Integer.valueOf(errorCode);
        new IllegalArgumentException();
        // Code 18 is tested before the null check on pendingIntent, so it is deferred even when
        // there is no intent.
        if (errorCode == 18) {
            // Nothing is posted now; UpdateNotificationHandler gets message 1 after 120000 ms,
            // which is two minutes.
            new UpdateNotificationHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
            return;
        }
        if (pendingIntent == null) {
            return;
        }
        String title = ErrorStrings.getNotificationTitle(context, errorCode);
        String text = ErrorStrings.getNotificationText(context, errorCode);
        Resources resources = context.getResources();
        Object systemService = context.getSystemService("notification");
        // Throws at once if the notification service is unavailable, before any cast or use.
        if (systemService == null) {
            throw new NullPointerException("null reference");
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        NotificationHelper.Builder builder = new NotificationHelper.Builder(context).setAutoCancel(true)
                .setLocalOnly(true).setContentTitle(title)
                .setStyle(new NotificationHelper.BigTextStyle().bigText(text));
        // Watch devices use the app's icon and priority 2. The intent becomes an action button
        // when the phone can open it; otherwise it becomes the tap target.
        if (DeviceFeatures.isWatchDevice(context.getPackageManager())) {
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
            if (DeviceFeatures.canOpenOnPhone(context)) {
                builder.addAction(2131230855, resources.getString(it.aruba.pec.mobile.otp.R.string.common_open_on_phone), pendingIntent);
            } else {
                builder.setContentIntent(pendingIntent);
            }
        } else {
            // Phones get the system warning icon, a ticker, the current time and the body text
            // beside the big-text style.
            builder.setSmallIcon(android.R.drawable.stat_sys_warning)
                    .setTicker((CharSequence) resources.getString(it.aruba.pec.mobile.otp.R.string.common_google_play_services_notification_ticker))
                    .setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setContentText(text);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT < 26) {
                throw new IllegalStateException();
            }
            synchronized (channelLock) {
            }
            // On first use the channel is created with importance 4. If the channel exists but its
            // name differs from the current localized string, it is renamed and registered again,
            // so a locale change updates the shown name.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
            String string = context.getResources().getString(it.aruba.pec.mobile.otp.R.string.common_google_play_services_notification_channel_name);
            if (notificationChannel == null) {
                notificationManager.createNotificationChannel(NotificationChannels.create("com.google.android.gms.availability", string, 4));
            } else if (!string.contentEquals(notificationChannel.getName())) {
                notificationChannel.setName(string);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId("com.google.android.gms.availability");
        }
        Notification notification = builder.build();
        // Codes 1, 2 and 3 share id 10436 and clear ServicesState.errorNotificationFlag; every
        // other code uses 39789. notify replaces an entry that has the same id, so each group
        // shows at most one notification from here.
        if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
            notificationId = 39789;
        } else {
            ServicesState.errorNotificationFlag.set(false);
            notificationId = 10436;
        }
        notificationManager.notify(notificationId, notification);
    }

    @ResultIgnorabilityUnspecified
    public final PackageAddedReceiver registerPackageListener(Context context, PackageUpdateCallback callback) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        PackageAddedReceiver receiver = new PackageAddedReceiver(callback);
        // Registration and bind happen before the installed check, so a package-added broadcast
        // that arrives just after the check is still received.
        ReceiverCompat.register(context, receiver, intentFilter);
        receiver.bind(context);
        if (!ServicesState.isPackageInstalled(context, "com.google.android.gms")) {
            callback.onFinished();
            receiver.release();
            return null;
        }
        return receiver;
    }

    static void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener onCancelListener) {
        // A HostActivity gets a HostErrorDialogFragment on its own fragment manager; any other
        // activity gets the platform ErrorDialogFragment. The tag names the fragment in that
        // manager.
        if (activity instanceof HostActivity) {
            HostFragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
            HostErrorDialogFragment.newInstance(dialog, onCancelListener).show(supportFragmentManager, tag);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment.newInstance(dialog, onCancelListener).show(fragmentManager, tag);
    }

    public static AvailabilityHelper getInstance() {
        return INSTANCE;
    }
}
