/*
 * Parses a whole character sequence as a double: the shared parser returns raw IEEE 754 bits, and
 * longBitsToDouble converts them.
 */
package o;

public final class newUsGmtFormatter {
    private static final HttpHeaderParser PARSER;

    static {
        new setEntityIfNonEmptyBody();
        new HttpClientStackHttpPatch();
        PARSER = new HttpHeaderParser();
    }

    public static double parseDouble(CharSequence text) {
        int length = text.length();
        return Double.longBitsToDouble(PARSER.parseDoubleBits(text, 0, length));
    }
}
