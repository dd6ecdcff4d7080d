/*
 * Status exception fixed at error code -1, whose message reads "Review Error(code): text", with
 * text looked up in ReviewErrorCodes and left empty when the code has no entry.
 */
package o;

import java.util.Locale;
import java.util.Map;

public final class LegacyTransportBackend extends StatusException {
    public LegacyTransportBackend() {
        super(new com.google.android.gms.common.api.Status(-1, buildErrorMessage(-1)));
    }

    /**
     * For a known code, the text is followed by a parenthesised documentation reference ending in
     * the code's name from codeNames; an unknown code gives "Review Error(-1): " with nothing
     * after it.
     */
    private static String buildErrorMessage(int errorCode) {
        Locale locale = Locale.getDefault();
        Map messages = ReviewErrorCodes.messages;
        String message;
        if (!messages.containsKey(Integer.valueOf(errorCode))) {
            message = "";
        } else {
            String text = (String) messages.get(Integer.valueOf(errorCode));
            String codeName = (String) ReviewErrorCodes.codeNames.get(Integer.valueOf(errorCode));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(text);
            stringBuilder.append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#");
            stringBuilder.append(codeName);
            stringBuilder.append(")");
            message = stringBuilder.toString();
        }
        // Formats with the default locale, so the %d digits follow the device's locale.
        return String.format(locale, "Review Error(%d): %s", new Object[]{Integer.valueOf(errorCode), message});
    }
}
