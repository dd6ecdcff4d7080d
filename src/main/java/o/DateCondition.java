/*
 * Matches a configured day-month-year date against today and combines the match through the
 * evaluation context. The comparison operator decides how the date relation counts as a match. The
 * logical operator decides how that match joins the context's other results. getValue exposes the
 * raw date string, and getType reports DATE.
 */
package o;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class DateCondition implements Condition {
    private final String dateString;
    private final ComparisonOperator comparisonOperator;
    private final LogicalOperator logicalOperator;
    private final int reserved;

    /**
     * Each argument except reserved is passed to
     * createExceptionWithGenericMessage.ICustomTabsCallback with an empty message before it is
     * stored.
     */
    public DateCondition(String dateString, ComparisonOperator comparisonOperator, LogicalOperator logicalOperator, int reserved) {
        createExceptionWithGenericMessage.ICustomTabsCallback(dateString, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(comparisonOperator, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(logicalOperator, "");
        this.dateString = dateString;
        this.comparisonOperator = comparisonOperator;
        this.logicalOperator = logicalOperator;
        this.reserved = reserved;
    }

    @Override
    public final ComparisonOperator getComparisonOperator() {
        return this.comparisonOperator;
    }

    @Override
    public final LogicalOperator getLogicalOperator() {
        return this.logicalOperator;
    }

    @Override
    public final Object evaluate(ConditionContext context, ConditionArgs args) {
        ComparisonResult comparison;
        boolean matched;
        // Only a ConfigurationConstants context gets a real date check; any other context is
        // treated as not matched but is still combined below.
        if (context instanceof ConfigurationConstants) {
            // The string is parsed again on every call, and text not in dd/MM/yyyy format makes
            // LocalDate.parse throw DateTimeParseException.
            LocalDate date = LocalDate.parse(this.dateString, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            ConfigurationConstants dateContext = (ConfigurationConstants) context;
            LocalDate today = LocalDate.now();
            createExceptionWithGenericMessage.extraCallbackWithResult(today, "");
            // The result describes today relative to the configured date: a configured date later
            // than today gives LOWER, and an earlier one gives GREATER.
            if (date.isEqual(today)) {
                comparison = ComparisonResult.EQUAL;
            } else if (date.isAfter(today)) {
                comparison = ComparisonResult.LOWER;
            } else {
                comparison = ComparisonResult.GREATER;
            }
            ComparisonOperator operator = this.comparisonOperator;
            ComparisonOperator defaultOperator = ComparisonOperator.EQUAL;
            createExceptionWithGenericMessage.ICustomTabsCallback(defaultOperator, "");
            // NONE falls back to EQUAL, so by default the condition matches only on the configured
            // day itself.
            if (operator == ComparisonOperator.NONE) {
                operator = defaultOperator;
            }
            matched = context.matches(comparison, operator);
        } else {
            matched = false;
        }
        LogicalOperator operator = this.logicalOperator;
        LogicalOperator defaultOperator = LogicalOperator.AND;
        createExceptionWithGenericMessage.ICustomTabsCallback(defaultOperator, "");
        // NONE falls back to AND when the match is combined.
        if (operator == LogicalOperator.NONE) {
            operator = defaultOperator;
        }
        ConditionResult result = context.combine(matched, operator);
        createExceptionWithGenericMessage.ICustomTabsCallback(result);
        return result;
    }

    @Override
    public final ConditionType getType() {
        return ConditionType.DATE;
    }

    @Override
    public final Map<String, String> getParameters() {
        // Returns the shared FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout
        // instance cast to a map, so no parameters are built from this condition.
        FirebaseRemoteConfigExternalSyntheticLambda2 emptyMap = FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout;
        createExceptionWithGenericMessage.onActivityLayout(emptyMap, "");
        return (Map) emptyMap;
    }

    @Override
    public final Object getValue() {
        return this.dateString;
    }
}
