/*
 * Shows at most one alert dialog from a JSON list of alert messages, or runs a fallback callback
 * when none is shown. showAlertMessages parses the list and walks it in order. It filters each
 * enabled message by stored hidden ids, app version code, Android API level and device model, and
 * shows the first message that passes. The fallback runs on blank input, when nothing passes, or
 * when any exception occurs. A non-blocking dialog gets a DismissCallback built from this manager
 * instead.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import it.aruba.core.alertMessage.model.AlertMessageObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.AlertMessageDialog;
import o.AppPreferences;
import o.CallbackValidator;
import o.DismissCallback;
import o.ViewRegistrationLambda;

public final class AlertMessageManager {
    private final Activity activity;
    public final AlertEvents events;
    /**
     * Invoked on blank input, on any exception while processing, and when no message qualifies.
     */
    public final Function0<Unit> blocking;

    public AlertMessageManager(Activity activity, AlertEvents events, Function0<Unit> blocking) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(events, "");
        Intrinsics.checkNotNullParameter(blocking, "");
        this.activity = activity;
        this.events = events;
        this.blocking = blocking;
    }

    /**
     * Tests whether the installed app's version code lies within the message's optional inclusive
     * bounds, where a null bound leaves that side open. The version code comes from the API 33
     * flags overload, from getLongVersionCode on API 28 and later, or from the legacy int field.
     * If the package lookup fails it stays 0. For example, min 10 and max 20 match version 15 but
     * not version 21.
     */
    private final boolean matchesVersionCode(AlertMessageObject alertMessageObject) {
        long longVersionCode;
        long versionCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                PackageInfo packageInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                Intrinsics.checkNotNull(packageInfo);
                longVersionCode = packageInfo.getLongVersionCode();
            } else {
                PackageInfo packageInfo2 = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                Intrinsics.checkNotNull(packageInfo2);
                longVersionCode = (Build.VERSION.SDK_INT >= 28 ? packageInfo2.getLongVersionCode() : packageInfo2.versionCode);
            }
            versionCode = longVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean matches = false;
        if (alertMessageObject.getMinVersionCode() != null && alertMessageObject.getMaxVersionCode() != null) {
            Number minVersionCode = alertMessageObject.getMinVersionCode();
            matches = false;
            if (versionCode <= alertMessageObject.getMaxVersionCode().intValue()) {
                matches = false;
                if (minVersionCode.intValue() <= versionCode) {
                    matches = true;
                }
            }
        } else if (alertMessageObject.getMinVersionCode() != null) {
            matches = false;
            if (versionCode >= alertMessageObject.getMinVersionCode().intValue()) {
                matches = true;
            }
        } else {
            matches = true;
            if (alertMessageObject.getMaxVersionCode() != null) {
                matches = false;
                if (versionCode <= alertMessageObject.getMaxVersionCode().intValue()) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    /**
     * The string is the JSON array of alert messages. Every exception is caught, so the method
     * always returns Unit and the fallback runs on any failure path.
     */
    public static final Unit showAlertMessages(AlertMessageManager alertMessageManager, String str) {
        Intrinsics.checkNotNullParameter(alertMessageManager, "");
        try {
            // Null or whitespace-only input means there is nothing to show, so the fallback runs
            // at once.
            if (str == null || StringsKt.isBlank((CharSequence) str)) {
                alertMessageManager.blocking.invoke();
                return Unit.INSTANCE;
            }
            // Builds a JsonMapper whose builder is first passed to a configurer made from
            // CallbackValidator.INSTANCE, which is typed as a KotlinModule.Builder setup function.
            Function1<KotlinModule.Builder, Unit> factory = (Function1) CallbackValidator.INSTANCE;
            Intrinsics.checkNotNullParameter(factory, "");
            Function1 configurer = (Function1) new ViewRegistrationLambda(factory);
            Intrinsics.checkNotNullParameter(configurer, "");
            JsonMapper.Builder builder = JsonMapper.builder();
            Intrinsics.checkNotNullExpressionValue(builder, "");
            configurer.invoke(builder);
            ObjectMapper objectMapper = builder.build();
            Intrinsics.checkNotNullExpressionValue(objectMapper, "");
            // Parses the whole string as a list of AlertMessageObject. Malformed JSON throws and
            // goes to the catch block.
            List list = (List) objectMapper.readValue(str, (TypeReference) new AlertMessageListType());
            Intrinsics.checkNotNull(list);
            // This flag latches after the first dialog, so every later message is skipped even
            // though the loop keeps iterating.
            boolean shown = false;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                AlertMessageObject alertMessageObject = (AlertMessageObject) iterator.next();
                if (!shown && alertMessageObject.getEnabled()) {
                    // Skip messages the user chose not to see again
                    if (!alertMessageObject.getBlocking() && alertMessageObject.getDoNotShowAgainButton()) {
                        AppPreferences preferences = new AppPreferences((Context) alertMessageManager.activity);
                        ObjectMapper idsMapper = new ObjectMapper();
                        // Reads the object of hidden ids written by AlertMessageDismissListener. A
                        // missing value becomes an empty string before parsing. Blocking messages,
                        // and messages without the do-not-show-again button, ignore this list.
                        String hiddenIds = preferences.getPreferences().getString("alertMessageIds", null);
                        if (hiddenIds == null) {
                            hiddenIds = "";
                        }
                        if (idsMapper.readTree(hiddenIds).has(alertMessageObject.getId())) {
                            continue;
                        }
                    }
                    // Messages outside the app version range are skipped.
                    if (!alertMessageManager.matchesVersionCode(alertMessageObject)) {
                        continue;
                    } else if (alertMessageObject.getMinApiLevel() == null || alertMessageObject.getMaxApiLevel() == null) {
                        if (alertMessageObject.getMinApiLevel() != null) {
                            if (Build.VERSION.SDK_INT < alertMessageObject.getMinApiLevel().intValue()) {
                                continue;
                            }
                        } else if (alertMessageObject.getMaxApiLevel() != null && Build.VERSION.SDK_INT > alertMessageObject.getMaxApiLevel().intValue()) {
                            continue;
                        }
                    } else if (Build.VERSION.SDK_INT < alertMessageObject.getMinApiLevel().intValue() || Build.VERSION.SDK_INT > alertMessageObject.getMaxApiLevel().intValue()) {
                        continue;
                    }
                    // A non-empty deviceModel list limits the message to devices whose Build.MODEL
                    // exactly equals one of its entries. A null or empty list applies to all
                    // devices.
                    if (alertMessageObject.getDeviceModel() != null && !alertMessageObject.getDeviceModel().isEmpty()) {
                        Iterable<String> deviceModels = (Iterable) alertMessageObject.getDeviceModel();
                        Collection matchingModels = (Collection) new ArrayList<>();
                        for (Object model : deviceModels) {
                            if (Intrinsics.areEqual((Object) (String) model, (Object) Build.MODEL)) {
                                matchingModels.add(model);
                            }
                        }
                        if (matchingModels.isEmpty()) {
                            continue;
                        }
                    }
                    AlertMessageDialog alertMessageDialog = new AlertMessageDialog(alertMessageManager.activity, alertMessageObject);
                    // Only non-blocking dialogs get a DismissCallback from this manager. Blocking
                    // dialogs are shown without a dismiss listener set here.
                    if (!alertMessageObject.getBlocking()) {
                        alertMessageDialog.setOnDismissListener(new DismissCallback(alertMessageManager));
                    }
                    alertMessageDialog.show();
                    shown = true;
                }
            }
            // The fallback runs here only when no message passed every filter.
            if (!shown) {
                alertMessageManager.blocking.invoke();
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            alertMessageManager.blocking.invoke();
            return Unit.INSTANCE;
        }
    }
}
