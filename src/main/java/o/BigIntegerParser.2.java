/*
 * Parses a signed decimal integer from the first end characters of str into a BigInteger. Up to 18
 * digits after the sign are built in a long from 8-digit chunks. Longer inputs skip leading zeros
 * and go to BigDigitParser with a PowerTable. Bad syntax and overflow both surface as
 * NumberFormatException.
 */
package o;

import java.math.BigInteger;

final class BigIntegerParser extends NumberParserBase {
    public final BigInteger parseBigInteger(CharSequence str, int end) {
        int valid;
        int index;
        try {
            // The OR of the two values is negative only if one of them is, so this one test checks
            // both end >= 0 and end <= str.length().
            if (((str.length() - end) | end) >= 0) {
                boolean negative = false;
                char charAt = str.charAt(0);
                if (charAt == '-') {
                    negative = true;
                }
                if (negative || charAt == '+') {
                    index = 1;
                    // A lone sign, or a NUL right after the sign, is rejected.
                    if (1 >= end || str.charAt(1) == 0) {
                        throw new NumberFormatException("illegal syntax");
                    }
                } else {
                    index = 0;
                }
                // Up to 18 digits always fit in a long, since 10^18 is below Long.MAX_VALUE.
                if (end - index > 18) {
                    while (index < end && str.charAt(index) == '0') {
                        index++;
                    }
                    if (end - index <= 646456993) {
                        BigInteger result = BigDigitParser.parse(str, index, end, PowerTable.create(index, end), 400);
                        return negative ? result.negate() : result;
                    }
                    throw new NumberFormatException("value exceeds limits");
                }
                // The first chunk takes the digit count mod 8, so the rest split into whole
                // 8-digit chunks. For "-123456789012" with end 13: index is 1 and there are 12
                // digits, so chunkEnd is 5. "1234" is parsed first, then "56789012", giving
                // 1234*100000000+56789012.
                int chunkEnd = ((end - index) & 7) + index;
                long value = DigitChunkParser.parseDigits(str, index, chunkEnd);
                if (value >= 0) {
                    valid = 1;
                } else {
                    valid = 0;
                }
                while (chunkEnd < end) {
                    int chunk = DigitChunkParser.parseEightDigits(str, chunkEnd);
                    int previous = valid;
                    if (chunk < 0) {
                        valid = 0;
                    } else {
                        valid = 1;
                    }
                    // Validity is ANDed across chunks, so any bad chunk fails the parse after the
                    // loop instead of leaving it early.
                    valid = previous & valid;
                    value = (value * 100000000) + ((long) chunk);
                    chunkEnd += 8;
                }
                if (valid != 0) {
                    return BigInteger.valueOf(negative ? -value : value);
                }
                throw new NumberFormatException("illegal syntax");
            }
            throw new IllegalArgumentException("offset < 0 or length > str.length");
        } catch (ArithmeticException e) {
            NumberFormatException numberFormatException = new NumberFormatException("value exceeds limits");
            numberFormatException.initCause(e);
            throw numberFormatException;
        }
    }
}
