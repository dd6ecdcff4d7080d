/*
 * Parses a range of decimal characters into a BigInteger, splitting long ranges recursively and
 * reading short ones in digit groups. A short chunk is read as a leading group of (length mod 8)
 * digits and then full eight-digit groups. Validity is tracked across all groups, so a bad digit
 * throws NumberFormatException only after the whole chunk has been read.
 */
package o;

import java.math.BigInteger;
import java.util.Map;

final class BigIntegerParser {
    static BigInteger parseChunk(char[] chars, int start, int end) {
        int valid = 1;
        int length = end - start;
        DigitAccumulator accumulator = new DigitAccumulator(ParseSizing.capacityFor(length));
        int index = start;
        // The first group takes the remainder digits, so every later group is exactly eight long;
        // for a 19-char chunk, 19 & 7 = 3, giving 3 digits and then two groups of 8.
        int next = (length & 7) + index;
        int group = DigitParser.parseDigits(chars, index, next);
        if (group < 0) {
            valid = 0;
        }
        accumulator.addFirst(group);
        for (int i = next; i < end; i += 8) {
            int group2 = DigitParser.parseEightDigits(chars, i);
            // A negative group result marks the chunk invalid, but the loop still finishes rather
            // than stopping at the first bad group.
            valid &= group2 >= 0 ? 1 : 0;
            accumulator.addGroup(group2);
        }
        if (valid != 0) {
            return accumulator.toBigInteger();
        }
        throw new NumberFormatException("illegal syntax");
    }

    /**
     * Splits until a piece is at most splitLength chars, and expects map to hold a factor keyed by
     * each right-part length the splits produce.
     */
    static BigInteger parseRecursive(char[] chars, int start, int end, Map<Integer, BigInteger> map, int splitLength) {
        if (end - start <= splitLength) {
            return parseChunk(chars, start, end);
        }
        int next = ParseSizing.splitIndex(start, end);
        // The left part is scaled by the factor stored for the right part's length.
        BigInteger high = parseRecursive(chars, start, next, map, splitLength);
        return parseRecursive(chars, next, end, map, splitLength).add(BigIntegerMath.multiply(
                high, map.get(Integer.valueOf(end - next))));
    }
}
