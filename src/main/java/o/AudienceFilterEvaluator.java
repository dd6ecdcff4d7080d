/*
 * Evaluates audience filter conditions against string and numeric values and returns a
 * three-valued Boolean, where null means the filter could not be applied, such as a missing or
 * unknown setting, an unparsable number or a bad regular expression. Numeric input from a double,
 * a long or a numeric string is turned into a BigDecimal and passed to compareNumber. String input
 * goes through evaluateString, which normalises case before matchString compares. applyNot inverts
 * a result and keeps null as null. Subclasses supply the filter id, the active flag and the scope;
 * the base holds a name, an index and slots for current and previous results and timestamps.
 */
package o;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class AudienceFilterEvaluator {
    /**
     * Only name and index are set by the constructor; the other fields stay null until something
     * assigns them.
     */
    int index;
    Long timestamp;
    String name;
    Boolean result;
    Boolean previousResult;
    Long previousTimestamp;

    abstract boolean isActive();

    abstract int getFilterId();

    abstract boolean isScoped();

    /**
     * Checks the filter, parses the bounds it needs, then compares. It returns null when the
     * comparison type is missing or unknown, when a needed bound is absent, or when a bound fails
     * either NumberChecks.isNumber or BigDecimal parsing.
     */
    private static Boolean compareNumber(BigDecimal number, FilterProto.NumberFilter filter, double tolerance) {
        BigDecimal max;
        BigDecimal value;
        BigDecimal min;
        Checks.checkNotNull(filter);
        if (!filter.hasComparisonType() || filter.getComparisonType() == FilterProto.NumberFilter.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        // BETWEEN needs both a minimum and a maximum; every other type needs the single comparison
        // value.
        if (filter.getComparisonType() == FilterProto.NumberFilter.ComparisonType.BETWEEN) {
            if (!filter.hasMinComparisonValue() || !filter.hasMaxComparisonValue()) {
                return null;
            }
        } else if (!filter.hasComparisonValue()) {
            return null;
        }
        FilterProto.NumberFilter.ComparisonType comparisonType = filter.getComparisonType();
        if (filter.getComparisonType() == FilterProto.NumberFilter.ComparisonType.BETWEEN) {
            // Bounds are pre-checked with isNumber and still parsed inside a try block, so either
            // kind of rejection gives null rather than an exception.
            if (!NumberChecks.isNumber(filter.getMinComparisonValue()) || !NumberChecks.isNumber(filter.getMaxComparisonValue())) {
                return null;
            }
            try {
                BigDecimal parsedMin = new BigDecimal(filter.getMinComparisonValue());
                max = new BigDecimal(filter.getMaxComparisonValue());
                min = parsedMin;
                value = null;
            } catch (NumberFormatException unused) {
                return null;
            }
        } else {
            if (!NumberChecks.isNumber(filter.getComparisonValue())) {
                return null;
            }
            try {
                BigDecimal parsedValue = new BigDecimal(filter.getComparisonValue());
                min = null;
                value = parsedValue;
                max = null;
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        if (comparisonType == FilterProto.NumberFilter.ComparisonType.BETWEEN) {
            if (min == null) {
                return null;
            }
        } else if (value == null) {
            return null;
        }
        switch (comparisonType) {
            case LESS_THAN:
                if (value != null) {
                    // BigDecimal.compareTo ignores scale, so 2.0 and 2 count as equal in all of
                    // these comparisons.
                    return number.compareTo(value) < 0;
                }
                break;
            case GREATER_THAN:
                if (value != null) {
                    return number.compareTo(value) > 0;
                }
                break;
            case EQUAL:
                if (value != null) {
                    // A non-zero tolerance accepts values within twice the tolerance on either side.
                    if (tolerance != 0.0d) {
                        // With value 10 and tolerance 0.5 the bounds are 9 and 11, both excluded,
                        // so 9.5 matches and 11 does not.
                        return number.compareTo(value.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0
                                && number.compareTo(value.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0;
                    }
                    return number.compareTo(value) == 0;
                }
                break;
            case BETWEEN:
                if (min == null) {
                    return null;
                }
                // Both ends are inclusive: with min 1 and max 5, both 1 and 5 match.
                return number.compareTo(min) >= 0 && number.compareTo(max) <= 0;
            default:
                break;
        }
        // Any other comparison type gives null.
        return null;
    }

    /**
     * Returns null for a null input, a missing or unknown match type, an IN_LIST filter with an
     * empty list, or any other type without an expression. Otherwise it prepares the expression or
     * list for case handling and hands off to matchString.
     */
    static Boolean evaluateString(String str, FilterProto.StringFilter filter, ServiceContext context) {
        Checks.checkNotNull(filter);
        if (str == null) {
            return null;
        }
        if (!filter.hasMatchType() || filter.getMatchType() == FilterProto.StringFilter.MatchType.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (filter.getMatchType() == FilterProto.StringFilter.MatchType.IN_LIST) {
            if (filter.getExpressionListCount() == 0) {
                return null;
            }
        } else if (!filter.hasExpression()) {
            return null;
        }
        FilterProto.StringFilter.MatchType matchType = filter.getMatchType();
        boolean caseSensitive = filter.isCaseSensitive();
        // For case-insensitive matching the single expression is uppercased with a fixed English
        // locale, so results do not depend on the device locale. REGEXP keeps its pattern as
        // written and relies on regex flags instead, and IN_LIST uses the list uppercased below.
        String expression = !caseSensitive && matchType != FilterProto.StringFilter.MatchType.REGEXP
                && matchType != FilterProto.StringFilter.MatchType.IN_LIST
                ? filter.getExpression().toUpperCase(Locale.ENGLISH) : filter.getExpression();
        List<String> expressions;
        if (filter.getExpressionListCount() == 0) {
            expressions = null;
        } else {
            expressions = filter.getExpressionList();
            // The uppercased items go into a new unmodifiable list; the filter's own list is not
            // changed here.
            if (!caseSensitive) {
                List<String> upperCased = new ArrayList<>(expressions.size());
                for (String item : expressions) {
                    upperCased.add(item.toUpperCase(Locale.ENGLISH));
                }
                expressions = Collections.unmodifiableList(upperCased);
            }
        }
        // The expression is passed again as the regex only for REGEXP, so every other type sees a
        // null regex.
        return matchString(str, matchType, caseSensitive, expression, expressions,
                matchType == FilterProto.StringFilter.MatchType.REGEXP ? expression : null, context);
    }

    /**
     * Expects the expression and list to be case-normalised already and uppercases only the input.
     * For example, BEGINS_WITH "ab" without case sensitivity is stored as "AB", so the input "Abc"
     * becomes "ABC" and matches.
     */
    private static Boolean matchString(String str, FilterProto.StringFilter.MatchType matchType, boolean caseSensitive,
            String expression, List<String> expressions, String regex, ServiceContext context) {
        if (str == null) {
            return null;
        }
        if (matchType == FilterProto.StringFilter.MatchType.IN_LIST) {
            if (expressions == null || expressions.isEmpty()) {
                return null;
            }
        } else if (expression == null) {
            return null;
        }
        if (!caseSensitive && matchType != FilterProto.StringFilter.MatchType.REGEXP) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType) {
            case REGEXP: {
                if (regex == null) {
                    return null;
                }
                // REGEXP never uppercases the input, so case-insensitive matching comes from the
                // CASE_INSENSITIVE and UNICODE_CASE flags.
                int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                boolean matches;
                try {
                    // matches() needs the whole input to fit the pattern, not just a substring,
                    // and the pattern is compiled again on every call.
                    matches = Pattern.compile(regex, flags).matcher(str).matches();
                } catch (PatternSyntaxException e) {
                    // A bad pattern is logged when a context is available and gives null instead
                    // of throwing.
                    if (context != null) {
                        context.getLogger().warn("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    return null;
                }
                return matches;
            }
            case BEGINS_WITH:
                return str.startsWith(expression);
            case ENDS_WITH:
                return str.endsWith(expression);
            case PARTIAL:
                return str.contains(expression);
            case EXACT:
                return str.equals(expression);
            case IN_LIST:
                if (expressions == null) {
                    return null;
                }
                // Membership uses equals, so only whole strings count, and case-insensitive input
                // was uppercased above to match the uppercased list.
                return expressions.contains(str);
            default:
                return null;
        }
    }

    /**
     * Uses one ulp of d as the EQUAL tolerance. new BigDecimal(0.1) holds the exact binary value,
     * which is slightly above 0.1, so an EQUAL "0.1" check without tolerance would fail. new
     * BigDecimal(double) throws NumberFormatException for NaN or infinity, and that becomes null.
     */
    static Boolean evaluateDouble(double d, FilterProto.NumberFilter filter) {
        try {
            return compareNumber(new BigDecimal(d), filter, Math.ulp(d));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * A long converts to BigDecimal exactly, so no tolerance is used.
     */
    static Boolean evaluateLong(long j, FilterProto.NumberFilter filter) {
        try {
            return compareNumber(new BigDecimal(j), filter, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * The string must pass isNumber before parsing. With zero tolerance, "2.50" against EQUAL
     * "2.5" still matches, because compareTo ignores scale.
     */
    static Boolean evaluateNumericString(String str, FilterProto.NumberFilter filter) {
        if (!NumberChecks.isNumber(str)) {
            return null;
        }
        try {
            return compareNumber(new BigDecimal(str), filter, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    // Inverts the result when the flag is set; a missing result stays missing.
    static Boolean applyNot(Boolean bool, boolean not) {
        if (bool == null) {
            return null;
        }
        // Comparing with the flag works as XOR: true with not set gives false, and false with not
        // set gives true.
        return Boolean.valueOf(bool.booleanValue() != not);
    }

    AudienceFilterEvaluator(String str, int i) {
        this.name = str;
        this.index = i;
    }
}
