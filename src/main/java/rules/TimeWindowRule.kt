package rules

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Rule based on comparing the current time of day to a given time.
 *
 * @property timeRange The time in "HH:mm" format (24-hour) to compare the current time against.
 * @property countOperator How to compare current time to the range (e.g., after, before).
 *                         NOTE: Currently implemented as "if now is after/before time".
 * @property logicOperator How to combine with other rules (AND, OR).
 * @property priority Rule priority.
 * @property timeZone The timezone reported in the rule's parameters.
 */
class TimeWindowRule(
    var timeRange: String,
    private val countOperator: CountComparison,
    private val logicOperator: LogicOperator,
    var priority: Int,
    private var timeZone: TimeZone
) : SamplingRule {

    override suspend fun evaluate(context: RuleContext): RuleResult {
        var result = false
        // Any other context type leaves result false, which is still combined below.
        if (context is TimeContext) {

            // Parsed on every evaluation; a value not in two-digit "HH:mm" form, such as "9:30",
            // throws DateTimeParseException.
            val now = LocalTime.parse(timeRange, DateTimeFormatter.ofPattern("HH:mm"))
            // Current time is read in the rule's configured time zone.
            val hourNow = LocalTime.now(timeZone.toZoneId())

            // Strictly after, and seconds count: against "14:30", 14:30:00 is not after but
            // 14:30:05 is.
            val countMet = hourNow.isAfter(now)
            val countCompare = if (countOperator == CountComparison.NONE) CountComparison.GREATER_THAN else countOperator
            
            result = context.combine(if (countMet) Comparison.GREATER else Comparison.LOWER, countCompare)
        }
        
        // NONE combines as AND.
        val baseOperator = if (logicOperator == LogicOperator.NONE) LogicOperator.AND else logicOperator

        return context.combine(result, baseOperator)
    }

    override fun getRuleType(): RuleType = RuleType.TIME

    override fun getValue(): Any = timeRange

    override fun getCountOperator(): CountComparison = countOperator

    override fun getLogicOperator(): LogicOperator = logicOperator

    override fun getParams(): Map<String, String> = mapOf("timezone" to timeZone.displayName)

    companion object {
    }
}
