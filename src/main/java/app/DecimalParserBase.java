/*
 * Validates the results of a decimal scan, throwing NumberFormatException for bad syntax or an
 * exponent or digit count out of range.
 */
package app;

abstract class DecimalParserBase extends BaseNumberParser {
    protected static void checkSyntax(boolean invalid, int index, int end, int digitCount, long exponent) {
        if (invalid || index < end) {
            throw new NumberFormatException("illegal syntax");
        } else if (exponent <= -2147483648L || exponent > 2147483647L || digitCount > 646456993) {
            throw new NumberFormatException("value exceeds limits");
        }
    }
}
