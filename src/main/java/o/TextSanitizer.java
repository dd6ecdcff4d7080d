/*
 * Replaces each character that is neither a Unicode letter nor a digit with an underscore, so "a-b
 * c" becomes "a_b_c". It also builds UbColors values named from an index.
 */
package o;

public final class TextSanitizer {
    private static final RegexPattern PATTERN;

    static {
        new TextSanitizer();
        PATTERN = new RegexPattern("[^\\p{L}\\p{Digit}]");
    }

    private TextSanitizer() {
    }

    @StaticMember
    public static final String sanitize(String str) {
        NullChecks.checkNotNullParameter(str, "");
        return PATTERN.replaceAll((CharSequence) str, "_");
    }

    @StaticMember
    public static final UbColors createColors(int i) {
        // For example, i = 3 gives the name "_context_receiver_3".
        String sb = new StringBuilder("_context_receiver_").append(i).toString();
        if (sb == null) {
            UbColors.onActivityLayout(5);
        }
        UbColors ubColors = new UbColors(sb, false);
        NullChecks.checkNotNullValue(ubColors, "");
        return ubColors;
    }
}
