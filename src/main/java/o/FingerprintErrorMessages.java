/*
 * Maps a fingerprint error code to a localized message string, and returns an empty string when no
 * context is given.
 */
package o;

import android.content.Context;

final class FingerprintErrorMessages {
   static String errorMessage(Context context, int errMsgId) {
      if (context == null) {
         return "";
      } else {
         String string;
         // Codes 7 and 9 share the lockout text. Any code not listed gets the default error
         // message, wherever the default label sits in the switch.
         switch (errMsgId) {
            case 1 -> string = context.getString(it.aruba.pec.mobile.otp.R.string.fingerprint_error_hw_not_available);
            case 7 -> string = context.getString(it.aruba.pec.mobile.otp.R.string.fingerprint_error_lockout);
            default -> string = context.getString(it.aruba.pec.mobile.otp.R.string.default_error_msg);
            case 9 -> string = context.getString(it.aruba.pec.mobile.otp.R.string.fingerprint_error_lockout);
            case 10 -> string = context.getString(it.aruba.pec.mobile.otp.R.string.fingerprint_error_user_canceled);
            case 11 -> string = context.getString(it.aruba.pec.mobile.otp.R.string.fingerprint_error_no_fingerprints);
            case 12 -> string = context.getString(it.aruba.pec.mobile.otp.R.string.fingerprint_error_hw_not_present);
         }

         return string;
      }
   }
}
