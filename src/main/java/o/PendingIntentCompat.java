package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * FLAG_MUTABLE_COMPAT is 0 below API 31, so combining it with other flags changes nothing on older
 * devices.
 */
public final class PendingIntentCompat {
	public static final int FLAG_MUTABLE_COMPAT;
	
	static {
		// FLAG_MUTABLE is only available from API 31
		FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
		}
		// The request code is passed through to the platform
		public static PendingIntent createBroadcast(Context context, int requestCode, Intent intent, int flags) {
			return PendingIntent.getBroadcast(context, requestCode, intent, flags);
			}
	}
