/*
 * Parses a decimal number with an optional sign, fraction and e/E exponent into a BigDecimal,
 * throwing NumberFormatException for bad syntax or out-of-range values. Inputs of 32 or more
 * characters are scanned in eight-character blocks to locate the digit spans, which are then
 * handed to buildDecimal to become one BigInteger. Shorter inputs accumulate digits into a long,
 * reading the fraction four digits at a time, and build the result directly when fewer than 19
 * digits were seen; otherwise they also use buildDecimal. Both paths pass their findings to
 * checkSyntax before any value is built, and an ArithmeticException raised along the way is
 * rethrown as NumberFormatException.
 */
package app;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.NavigableMap;

final class DecimalParser extends DecimalParserBase {
    public DecimalParser() {}

    public final BigDecimal parseBigDecimal(CharSequence str, int offset, int length) {
        try {
            // The OR of two ints is negative when either one is, so this single test rejects both
            // a negative length and a length beyond the string's end.
            if ((str.length() - length | length) < 0) {
                throw new IllegalArgumentException("offset < 0 or length > str.length");
            }
            if (length >= 32) {
                // long input: scan blocks of eight characters where possible
                char ch = '\0';
                if (length > 0) {
                    ch = str.charAt(0);
                }
                // A sign is consumed only when something follows it, so a lone "+" or "-" is
                // rejected at once.
                boolean negative = ch == '-';
                int start;
                if (!negative && ch != '+') {
                    start = 0;
                } else {
                    if (1 < length) {
                        ch = str.charAt(1);
                    } else {
                        ch = '\0';
                    }
                    if (ch == '\0') {
                        throw new NumberFormatException("illegal syntax");
                    }
                    start = 1;
                }
                // Block checks run only while the index is below length - 8, so every
                // eight-character read stays inside the string; the single-character loops handle
                // the tail.
                int last = length - 8;
                int integerStart = start;
                // skip leading zeros of the integer part
                while (integerStart < last && DigitBlocks.isEightZeroes(str, integerStart)) {
                    integerStart += 8;
                }
                // Leading zeros are skipped so that they count neither toward digitCount nor
                // toward the digits parsed later.
                while (integerStart < length && str.charAt(integerStart) == '0') {
                    integerStart++;
                }
                int index = integerStart;
                while (index < last && DigitBlocks.isEightDigits(str, index)) {
                    index += 8;
                }
                while (index < length) {
                    ch = str.charAt(index);
                    // Subtracting '0' and casting to char makes every non-digit wrap to a large
                    // value: '.' (46) gives 65534. One unsigned compare therefore tests for a
                    // digit.
                    if ((char) (ch - 48) >= 10) {
                        break;
                    }
                    index++;
                }
                int decimalPointIndex;
                int fractionStart;
                // ch holds the character that stopped the digit scan, so a '.' here means a
                // fraction follows the integer digits.
                if (ch == '.') {
                    // skip leading zeros of the fraction, then its digits
                    fractionStart = index + 1;
                    while (fractionStart < last && DigitBlocks.isEightZeroes(str, fractionStart)) {
                        fractionStart += 8;
                    }
                    while (fractionStart < length && str.charAt(fractionStart) == '0') {
                        fractionStart++;
                    }
                    int fractionEnd = fractionStart;
                    while (fractionEnd < last && DigitBlocks.isEightDigits(str, fractionEnd)) {
                        fractionEnd += 8;
                    }
                    while (fractionEnd < length) {
                        ch = str.charAt(fractionEnd);
                        if ((char) (ch - 48) >= 10) {
                            break;
                        }
                        fractionEnd++;
                    }
                    // index moves to the end of the fraction, so from here on it marks where the
                    // digits stop for the exponent check and for buildDecimal.
                    decimalPointIndex = index;
                    index = fractionEnd;
                } else {
                    decimalPointIndex = -1;
                    fractionStart = -1;
                }
                int digitCount;
                long exponent;
                if (decimalPointIndex < 0) {
                    // Without a point, the point is placed at the end of the digits, which leaves
                    // an empty fraction for buildDecimal.
                    decimalPointIndex = index;
                    digitCount = index - integerStart;
                    exponent = 0L;
                    fractionStart = decimalPointIndex;
                } else {
                    // The exponent starts as minus the number of fraction characters: for
                    // "12.345", 2 - 6 + 1 = -3.
                    exponent = decimalPointIndex - index + 1;
                    // If the integer part was all zeros, only fraction digits after their leading
                    // zeros count; otherwise the point is the one non-digit between integerStart
                    // and index.
                    digitCount = integerStart == decimalPointIndex ? index - fractionStart : index - integerStart - 1;
                }
                int exponentEnd;
                boolean invalid;
                // OR-ing with 32 lower-cases an ASCII letter, so both 'e' (101) and 'E' (69 | 32 =
                // 101) match.
                if ((ch | 32) == 101) {
                    exponentEnd = index + 1;
                    char expCh = exponentEnd < length ? str.charAt(exponentEnd) : '\0';
                    boolean negativeExponent = expCh == '-';
                    if (negativeExponent || expCh == '+') {
                        exponentEnd = index + 2;
                        expCh = exponentEnd < length ? str.charAt(exponentEnd) : '\0';
                    }
                    // At least one digit must follow the 'e' and its optional sign; the
                    // accumulation below still runs once, and this flag makes checkSyntax throw.
                    invalid = !((char) (expCh - 48) < 10);
                    long exponentValue = 0L;
                    while (true) {
                        // stop accumulating once the value no longer fits in an int
                        if (exponentValue < 2147483647L) {
                            exponentValue = exponentValue * 10L + expCh - 48L;
                        }
                        if (++exponentEnd < length) {
                            expCh = str.charAt(exponentEnd);
                        } else {
                            expCh = '\0';
                        }
                        if ((char) (expCh - 48) >= 10) {
                            exponent += negativeExponent ? -exponentValue : exponentValue;
                            break;
                        }
                    }
                } else {
                    // Without an exponent, the place where scanning stopped must equal length, or
                    // checkSyntax reports trailing characters; index then becomes length and marks
                    // the digit end.
                    exponentEnd = index;
                    index = length;
                    invalid = false;
                }
                // checkSyntax throws on a syntax flag, unread trailing characters, or an exponent
                // or digit count out of range, so no BigInteger work is done for bad input.
                checkSyntax(invalid | (start == decimalPointIndex && decimalPointIndex == index), exponentEnd, length, digitCount, exponent);
                // The cast to int is lossless because checkSyntax has already bounded the
                // exponent.
                return buildDecimal(str, integerStart, decimalPointIndex, fractionStart, index, negative, (int) exponent);
            }
            char ch;
            if (length > 0) {
                ch = str.charAt(0);
            } else {
                ch = '\0';
            }
            boolean negative = ch == '-';
            int start;
            if (!negative && ch != '+') {
                start = 0;
            } else {
                if (1 < length) {
                    ch = str.charAt(1);
                } else {
                    ch = '\0';
                }
                if (ch == '\0') {
                    throw new NumberFormatException("illegal syntax");
                }
                start = 1;
            }
            int index = start;
            boolean invalid = false;
            int decimalPointIndex = -1;
            long significand = 0L;
            for (; index < length; index++) {
                ch = str.charAt(index);
                if ((char) (ch - 48) >= 10) {
                    if (ch == '.') {
                        // a second decimal point makes the input illegal
                        invalid |= decimalPointIndex >= 0;
                        decimalPointIndex = index;
                        // read the fraction four digits at a time
                        for (; index < length - 4; index += 4) {
                            int digits = DigitBlocks.parseFourDigits((long) str.charAt(index + 4) << 48
                                    | ((long) str.charAt(index + 1) | (long) str.charAt(index + 2) << 16
                                            | (long) str.charAt(index + 3) << 32));
                            if (digits < 0) {
                                break;
                            }
                            significand = significand * 10000L + digits;
                        }
                        // After a block, index rests on the last digit consumed, so the loop's
                        // increment lands on the next unread character.
                        continue;
                    }
                    break;
                }
                // The long may overflow for 19 or more digits, but then the value is rebuilt from
                // the characters by buildDecimal and this significand is not used.
                significand = significand * 10L + ch - 48L;
            }
            int digitCount;
            long exponent;
            if (decimalPointIndex < 0) {
                digitCount = index - start;
                decimalPointIndex = index;
                exponent = 0L;
            } else {
                exponent = decimalPointIndex - index + 1;
                // Here digitCount includes leading zeros and leaves out the point; an input such
                // as "." gives 0 and is rejected below.
                digitCount = index - start - 1;
            }
            int exponentEnd;
            if ((ch | 32) == 101) {
                exponentEnd = index + 1;
                char expCh = exponentEnd < length ? str.charAt(exponentEnd) : '\0';
                boolean negativeExponent = expCh == '-';
                if (negativeExponent || expCh == '+') {
                    exponentEnd = index + 2;
                    expCh = exponentEnd < length ? str.charAt(exponentEnd) : '\0';
                }
                invalid |= !((char) (expCh - 48) < 10);
                long exponentValue = 0L;
                while (true) {
                    // stop accumulating once the value no longer fits in an int
                    if (exponentValue < 2147483647L) {
                        exponentValue = exponentValue * 10L + expCh - 48L;
                    }
                    if (++exponentEnd < length) {
                        expCh = str.charAt(exponentEnd);
                    } else {
                        expCh = '\0';
                    }
                    if ((char) (expCh - 48) >= 10) {
                        exponent += negativeExponent ? -exponentValue : exponentValue;
                        break;
                    }
                }
            } else {
                exponentEnd = index;
                index = length;
            }
            checkSyntax(invalid | digitCount == 0, exponentEnd, length, digitCount, exponent);
            // fewer than 19 digits always fit in a long
            if (digitCount < 19) {
                return new BigDecimal(negative ? -significand : significand).scaleByPowerOfTen((int) exponent);
            }
            // The fraction starts right after the point; without a point, decimalPointIndex equals
            // the digit end and the fraction is empty.
            return buildDecimal(str, start, decimalPointIndex, decimalPointIndex + 1, index, negative, (int) exponent);
        } catch (ArithmeticException e) {
            NumberFormatException numberFormatException = new NumberFormatException("value exceeds limits");
            numberFormatException.initCause(e);
            throw numberFormatException;
        }
    }

    /**
     * Builds the unscaled value as integer digits times 10^(fraction length) plus the fraction
     * digits, then sets the scale to -exponent. For "12.05": 12 * 100 + 5 = 1205 with exponent -2
     * gives 12.05.
     */
    private static BigDecimal buildDecimal(CharSequence str, int integerStart, int decimalPointIndex, int fractionStart, int end, boolean negative, int exponent) {
        // fracShift counts every character after the point, including leading fraction zeros that
        // fractionStart skipped, so the integer part is shifted by the full fraction length.
        int fracShift = end - decimalPointIndex - 1;
        int intLength = decimalPointIndex - integerStart;
        NavigableMap<Integer, BigInteger> powerOfTenMap = null;
        BigInteger intBI;
        if (intLength > 0) {
            // Spans over 400 characters are parsed recursively with a cache of powers of ten,
            // which is filled for that span and shared with the fraction below.
            if (intLength > 400) {
                powerOfTenMap = PowersOfTen.createCache();
                PowersOfTen.fillCache(powerOfTenMap, integerStart, decimalPointIndex);
                intBI = DigitParser.parseRecursive(str, integerStart, decimalPointIndex, powerOfTenMap, 400);
            } else {
                intBI = DigitParser.parseIterative(str, integerStart, decimalPointIndex);
            }
        } else {
            intBI = BigInteger.ZERO;
        }
        if (fracShift > 0) {
            BigInteger fracBI;
            if (end - fractionStart > 400) {
                if (powerOfTenMap == null) {
                    powerOfTenMap = PowersOfTen.createCache();
                }
                PowersOfTen.fillCache(powerOfTenMap, fractionStart, end);
                fracBI = DigitParser.parseRecursive(str, fractionStart, end, powerOfTenMap, 400);
            } else {
                fracBI = DigitParser.parseIterative(str, fractionStart, end);
            }
            // If the integer part is zero, the fraction digits alone form the unscaled value and
            // the multiplication is skipped.
            intBI = intBI.signum() != 0 ? BigIntegerMultiplier.multiply(intBI, PowersOfTen.powerOfTen(powerOfTenMap, fracShift)).add(fracBI) : fracBI;
        }
        if (negative) {
            intBI = intBI.negate();
        }
        // A scale of -exponent makes the value equal unscaled × 10^exponent.
        return new BigDecimal(intBI, -exponent);
    }
}
