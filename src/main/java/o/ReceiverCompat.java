/*
 * Registers a broadcast receiver and passes a flags argument only when ApiLevel reports that
 * receiver flags are supported.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends CompatBase {
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (ApiLevel.supportsReceiverFlags()) {
            // The inner check repeats the outer one, so flag value 2 is passed whenever it still
            // holds, and 0 otherwise.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != ApiLevel.supportsReceiverFlags() ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
