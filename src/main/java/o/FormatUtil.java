/*
 * Builds messages by filling each %s placeholder in a template, in order, with the string form of
 * the next argument. safeToString turns each argument into text first, so a toString that throws
 * yields a marker string and a logged warning rather than an exception.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FormatUtil {

    public static String format(String template, Object... args) {
        // A null template becomes the text "null".
        String text = String.valueOf(template);
        int i = 0;
        // The caller's args array is overwritten with the string forms before formatting.
        for (int j = 0; j < args.length; j++) {
            args[j] = safeToString(args[j]);
        }
        // The capacity allows 16 extra characters per argument; the builder grows if that is too
        // small.
        StringBuilder sb = new StringBuilder(text.length() + (args.length << 4));
        int start = 0;
        // Stops at the first missing placeholder; for example, format("a %s b", 1, 2) gives "a 1
        // b" here, and " [2]" is added below.
        while (i < args.length) {
            int indexOf = text.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(text, start, indexOf);
            sb.append(args[i]);
            start = indexOf + 2;
            i++;
        }
        sb.append(text, start, text.length());
        // Arguments without a placeholder are appended in brackets
        if (i < args.length) {
            sb.append(" [");
            sb.append(args[i]);
            for (int k = i + 1; k < args.length; k++) {
                sb.append(", ");
                sb.append(args[k]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Returns "null" for null and otherwise toString(). If toString throws, the exception is
     * logged at WARNING and the result is <ClassName@hexIdentityHash threw ExceptionClass>.
     */
    private static String safeToString(Object obj) {
        String message;
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
            sb.append(name);
            sb.append('@');
            sb.append(hexString);
            String objectId = sb.toString();
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            String id = String.valueOf(objectId);
            if (id.length() != 0) {
                message = "Exception during lenientFormat for ".concat(id);
            } else {
                message = new String("Exception during lenientFormat for ");
            }
            logger.log(level, message, e);
            String exceptionName = e.getClass().getName();
            StringBuilder result = new StringBuilder(String.valueOf(objectId).length() + 9 + String.valueOf(exceptionName).length());
            result.append("<");
            result.append(objectId);
            result.append(" threw ");
            result.append(exceptionName);
            result.append(">");
            return result.toString();
        }
    }
}
