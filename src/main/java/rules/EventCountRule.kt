package rules

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Rule based on the count of an event.
 *
 * @property threshold The number of occurrences required.
 * @property countOperator How to compare actual count to threshold.
 * @property logicOperator How to combine with other rules.
 * @property priority Rule priority.
 * @property unit The time unit reported in the rule's parameters.
 */
class EventCountRule(
    var threshold: Long,
    private val countOperator: CountComparison,
    private val logicOperator: LogicOperator,
    var priority: Int,
    private val unit: DurationUnit
) : SamplingRule {

    override suspend fun evaluate(context: RuleContext): RuleResult {

        // Any other context type yields false, which is still combined below under the logic
        // operator.
        val result = if (context is EventCountContext) {
            // The count is computed off the caller's coroutine in the context's scope.
            val count = context.scope.async(Dispatchers.IO) {
                // An exception thrown here is rethrown by await.
                context.countEvents()
            }.await()

            // Inclusive comparison: with threshold 5, a count of 5 maps to GREATER.
            val countMet = count >= threshold
            // NONE is read as LOWER_THAN, unlike TimeWindowRule, which reads it as GREATER_THAN.
            val countCompare = if (countOperator == CountComparison.NONE) CountComparison.LOWER_THAN else countOperator

            context.combine(if (countMet) Comparison.GREATER else Comparison.LOWER, countCompare)
        } else {
            false
        }

        // NONE combines as AND.
        val baseOperator = if (logicOperator == LogicOperator.NONE) LogicOperator.AND else logicOperator

        return context.combine(result, baseOperator)
    }

    override fun getRuleType(): RuleType = RuleType.TIME_SPENT

    override fun getValue(): Any = threshold

    override fun getCountOperator(): CountComparison = countOperator

    override fun getLogicOperator(): LogicOperator = logicOperator

    override fun getParams(): Map<String, String> = mapOf("timeunit" to unit.name)

    companion object {
    }
}
