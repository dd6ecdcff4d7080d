/*
 * Parses decimal digit text from strings and char arrays into int, long, double, float, BigDecimal
 * and BigInteger. The fast paths build values digit by digit, and other input goes to the JDK
 * parsers or to helper classes. The bound methods compare digit text with the stored bound strings
 * by length and then by character, with no parsing. The OrDefault variants turn null, blank and
 * unparsable input into the caller's default instead of throwing.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

public final class NumberParser {
    /**
     * Bound strings that isBelowBound compares digit text against; its flag argument picks which
     * one.
     */
    private static String upperBoundText = "";
    private static String lowerBoundText = "";
    private static final Pattern DECIMAL_PATTERN = Pattern.compile("");

    /**
     * Null gives false rather than an exception. Any other string must match DECIMAL_PATTERN in
     * full, because matches() anchors both ends.
     */
    public static boolean matchesDecimal(String string) {
        return string != null && DECIMAL_PATTERN.matcher(string).matches();
    }

    /**
     * Compares digit text with no parsing. A shorter string counts as smaller and a longer one as
     * larger, and equal lengths are decided by the first differing character. With a bound of
     * "500", "499" gives true at the first character and "501" gives false at the last. Text equal
     * to the bound also returns true. A sign or leading zeros would change the length and so the
     * result.
     */
    public static boolean isBelowMinValueText(String value) {
        String minText = lowerBoundText;
        int boundLen = minText.length();
        int len = value.length();
        if (len < boundLen) {
            return true;
        }
        if (len > boundLen) {
            return false;
        }
        for (int n = 0; n < boundLen; n++) {
            int delta = value.charAt(n) - minText.charAt(n);
            if (delta != 0) {
                return delta < 0;
            }
        }
        return true;
    }

    /**
     * Same comparison as isBelowMinValueText, but over chars[offset, offset+len). A true flag
     * compares with upperBoundText and false with lowerBoundText.
     */
    public static boolean isBelowBound(char[] chars, int offset, int len, boolean bool) {
        String boundText = bool ? upperBoundText : lowerBoundText;
        int boundLen = boundText.length();
        if (len < boundLen) {
            return true;
        }
        if (len > boundLen) {
            return false;
        }
        for (int n = 0; n < boundLen; n++) {
            int delta = chars[offset + n] - boundText.charAt(n);
            if (delta != 0) {
                return delta < 0;
            }
        }
        return true;
    }

    /**
     * Expects 1 to 9 ASCII digits, optionally after '+', and checks none of them. The last digit
     * is read first, then the switch adds each leading digit times its place value. For "123",
     * value starts at 3, case 3 adds 100 and case 2 adds 20, giving 123. A length of 1 goes to
     * default and returns that single digit.
     */
    public static int parseIntDigits(char[] chars, int offset, int length) {
        if (length > 0 && chars[offset] == '+') {
            offset++;
            length--;
        }
        int end = offset + length;
        int value = chars[end - 1] - '0';
        // Cases fall through: each adds one leading digit, the last digit is already in value
        switch (length) {
            case 9:
                value += (chars[offset] - '0') * 100000000;
                offset++;
            case 8:
                value += (chars[offset] - '0') * 10000000;
                offset++;
            case 7:
                value += (chars[offset] - '0') * 1000000;
                offset++;
            case 6:
                value += (chars[offset] - '0') * 100000;
                offset++;
            case 5:
                value += (chars[offset] - '0') * 10000;
                offset++;
            case 4:
                value += (chars[offset] - '0') * 1000;
                offset++;
            case 3:
                value += (chars[offset] - '0') * 100;
                offset++;
            case 2:
                value += (chars[offset] - '0') * 10;
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Splits the digits into a leading part of numDigits - 9 digits and a trailing 9-digit part,
     * and reads each with parseIntDigits. For "123456789012", the parts are 123 and 456789012,
     * giving 123 * 1000000000 + 456789012. The long constant widens the int before multiplying, so
     * the product is computed in long. Both parts stay in parseIntDigits's range only for 10 to 18
     * digits.
     */
    public static long parseLongDigits(char[] number, int offset, int numDigits) {
        long character = 1000000000L;
        int highDigits = numDigits - 9;
        return (parseIntDigits(number, offset, highDigits) * character) + parseIntDigits(number, offset + highDigits, 9);
    }

    /**
     * Reads exactly 19 digits from offset without checking them. The sign comes from the caller,
     * since the array slice holds none.
     */
    public static long parseLong19(char[] chars, int offset, boolean negative) {
        long value = 0;
        for (int n = 0; n < 19; n++) {
            value = (value * 10) + (chars[offset + n] - '0');
        }
        return negative ? -value : value;
    }

    /**
     * Parses by hand only for at most 9 digits, with or without a leading '-', so the int can't
     * overflow. Longer text, a lone "-", a leading '+' and any non-digit go to Integer.parseInt,
     * which gives the result or the NumberFormatException. For "-42", negative is set, the first
     * digit is '4', and the loop adds '2' to make 42, returned as -42. An empty string throws from
     * charAt(0).
     */
    public static int parseInt(String s) {
        int nextChar;
        int length = s.length();
        char digit = s.charAt(0);
        boolean negative = digit == '-';
        if (negative) {
            if (length == 1 || length > 10) {
                return Integer.parseInt(s);
            }
            digit = s.charAt(1);
            nextChar = 2;
        } else if (length > 9) {
            return Integer.parseInt(s);
        } else {
            nextChar = 1;
        }
        if (digit > '9') {
            return Integer.parseInt(s);
        }
        if (digit < '0') {
            return Integer.parseInt(s);
        }
        int value = digit - '0';
        while (nextChar < length) {
            char nextDigit = s.charAt(nextChar);
            if (nextDigit > '9') {
                return Integer.parseInt(s);
            }
            if (nextDigit < '0') {
                return Integer.parseInt(s);
            }
            value = (10 * value) + (nextDigit - '0');
            nextChar++;
        }
        return negative ? -value : value;
    }

    /**
     * Text of at most 9 characters fits in an int, so the int fast path is reused; anything longer
     * goes to Long.parseLong.
     */
    public static long parseLong(String s) {
        if (s.length() <= 9) {
            return parseInt(s);
        }
        return Long.parseLong(s);
    }

    /**
     * Null or blank text yields defaultValue. A leading '+' is removed, and a leading '-' is kept
     * but skipped by the scan. If the scan finds a non-digit, the text goes to
     * newUsGmtFormatter.extraCallbackWithResult and the result is cast to int. A
     * NumberFormatException there yields the default.
     */
    public static int parseIntOrDefault(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        String trimmed = s.trim();
        int length = trimmed.length();
        if (length == 0) {
            return defaultValue;
        }
        int index = 0;
        char digit = trimmed.charAt(0);
        if (digit == '+') {
            trimmed = trimmed.substring(1);
            length = trimmed.length();
        } else if (digit == '-') {
            index = 1;
        }
        while (index < length) {
            char charAt = trimmed.charAt(index);
            if (charAt > '9' || charAt < '0') {
                try {
                    return (int) newUsGmtFormatter.extraCallbackWithResult(trimmed);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            index++;
        }
        try {
            // All-digit text can still overflow an int, such as "99999999999", and a lone "-" or
            // "+" leaves no digits; each throws here and returns the default.
            return Integer.parseInt(trimmed);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Same steps as parseIntOrDefault, with a long cast on the non-digit path and Long.parseLong
     * otherwise.
     */
    public static long parseLongOrDefault(String s, long defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        String trimmed = s.trim();
        int length = trimmed.length();
        if (length == 0) {
            return defaultValue;
        }
        int index = 0;
        char digit = trimmed.charAt(0);
        if (digit == '+') {
            trimmed = trimmed.substring(1);
            length = trimmed.length();
        } else if (digit == '-') {
            index = 1;
        }
        while (index < length) {
            char charAt = trimmed.charAt(index);
            if (charAt > '9' || charAt < '0') {
                try {
                    return (long) newUsGmtFormatter.extraCallbackWithResult(trimmed);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            index++;
        }
        try {
            // Text beyond the long range, such as twenty nines, throws here and returns the
            // default.
            return Long.parseLong(trimmed);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The decimal flag chooses the helper parser; otherwise Double.parseDouble reads the text.
     */
    public static double parseDouble(String value, boolean decimal) {
        return decimal ? newUsGmtFormatter.extraCallbackWithResult(value) : Double.parseDouble(value);
    }

    /**
     * Same choice for float, with Float.parseFloat when the flag is false.
     */
    public static float parseFloat(String value, boolean decimal) {
        return decimal ? combineHeaders.ICustomTabsCallback(value) : Float.parseFloat(value);
    }

    public static BigDecimal parseBigDecimal(String value, boolean decimal) {
        if (decimal) {
            return ByteArrayPool.onActivityResized(value);
        }
        // With the flag false, the helper gets the text as a char array together with its full
        // length.
        char[] buffer = value.toCharArray();
        return ByteArrayPool.extraCallbackWithResult(buffer, buffer.length);
    }

    public static BigInteger parseBigInteger(String value, boolean decimal) {
        // When the flag is false, the BigInteger string constructor reads the text as base 10.
        return decimal ? BasicNetwork.onActivityResized(value) : new BigInteger(value);
    }
}
