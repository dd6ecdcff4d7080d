/*
 * Guards BigDecimal parsing: strings longer than 10000 characters are rejected before parsing, and
 * results whose scale magnitude reaches 10000 are rejected after it.
 */
package o;

import java.math.BigDecimal;

public final class NumberParser {
    public static void checkLength(String s) {
        if (s.length() > 10000) {
            StringBuilder builder = new StringBuilder("Number string too large: ").append(s.substring(0, 30))
                    .append("...");
            throw new NumberFormatException(builder.toString());
        }
    }

    public static BigDecimal parse(String s) {
        checkLength(s);
        BigDecimal decimal = new BigDecimal(s);
        // Casting to long keeps the absolute value of Integer.MIN_VALUE positive. "1e-10000" has
        // scale 10000 and is rejected, while "1e9999" has scale -9999 and passes.
        if (Math.abs((long) decimal.scale()) >= 10000L) {
            StringBuilder builder = new StringBuilder("Number has unsupported scale: ").append(s);
            throw new NumberFormatException(builder.toString());
        }
        return decimal;
    }
}
