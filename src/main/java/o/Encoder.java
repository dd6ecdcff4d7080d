/*
 * Builds diagnostic message strings: a static helper formats text with optional arguments and
 * prefixes it with a tag, while the constructor stores a message prefixed with the current
 * process's UID and PID.
 */
package o;

import android.text.TextUtils;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class Encoder {
    public final String message;

    public static String formatMessage(String msg, String message, Object... fmtArgs) {
        // Without arguments the text is used verbatim, so percent signs stay literal.
        if (fmtArgs.length > 0) {
            try {
                message = String.format(Locale.US, message, fmtArgs);
            } catch (IllegalFormatException e) {
                String joinedArgs = TextUtils.join(", ", fmtArgs);
                StringBuilder builder = new StringBuilder();
                builder.append(message);
                builder.append(" [");
                builder.append(joinedArgs);
                builder.append("]");
                message = builder.toString();
            }
        }
        StringBuilder result = new StringBuilder();
        result.append(msg);
        result.append(" : ");
        result.append(message);
        return result.toString();
    }

    public Encoder(String message) {
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        this.message = new StringBuilder("UID: [").append(uid).append("]  PID: [").append(pid).append("] ")
                .toString().concat(message);
    }
}
