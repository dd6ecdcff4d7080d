/*
 * Supplies the float flavor of NumberBitsParser's hooks: every method returns the raw IEEE-754
 * bits of a float, widened to long. The bits are either for NaN and the two infinities, or for a
 * literal whose sign, significand and exponent arrive already split out. Both literal hooks
 * convert through FloatMath and fall back to Float.parseFloat on the literal's text.
 */
package app;

final class FloatParser extends NumberBitsParser {
    public FloatParser() {
    }

    @Override
    final long nanBits() {
        return (long) Float.floatToRawIntBits(Float.NaN);
    }

    @Override
    final long negativeInfinityBits() {
        // The (long) cast sign-extends the int, so negative infinity's bits 0xff800000 become
        // 0xffffffffff800000, while NaN and positive infinity keep zero upper bits.
        return (long) Float.floatToRawIntBits(Float.NEGATIVE_INFINITY);
    }

    @Override
    final long positiveInfinityBits() {
        return (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }

    @Override
    final long literalBits(CharSequence charSequence, int start, int end, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        float value = FloatMath.literalToFloat(negative, significand, exponent, truncated, truncatedExponent);
        // Falls back to the JDK parser when the fast path gives NaN.
        if (Float.isNaN(value)) {
            value = Float.parseFloat(charSequence.subSequence(start, end).toString());
        }
        return (long) Float.floatToRawIntBits(value);
    }

    @Override
    final long alternateLiteralBits(CharSequence charSequence, int start, int end, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        float value = FloatMath.alternateLiteralToFloat(negative, significand, exponent, truncated, truncatedExponent);
        if (Float.isNaN(value)) {
            // The span start..end must cover the whole literal, or Float.parseFloat throws
            // NumberFormatException.
            value = Float.parseFloat(charSequence.subSequence(start, end).toString());
        }
        return (long) Float.floatToRawIntBits(value);
    }
}
