/*
 * Implements a TARGETING rule whose value is captureFrequency and which has no tags. policy runs
 * the match on Dispatchers.IO in the context's scope, then builds the result with the rule's
 * logical operator.
 */
package o

class TargetingRule(
    @JvmField var captureFrequency: Int,
    private val subject: RuleSubject,
    private val logicalOperator: LogicalOperator,
    @JvmField var maxCount: Int,
    @JvmField var minCount: Int,
) : Rule {
    override fun value(): Any {
        return captureFrequency
    }

    override fun subject(): RuleSubject {
        return subject
    }

    override fun logicalOperator(): LogicalOperator {
        return logicalOperator
    }

    override fun policyType(): RuleType {
        return RuleType.TARGETING
    }

    override fun getTags(): Map<String, String> {
        return emptyMap()
    }

    override suspend fun policy(context: RuleContext): RuleResult {
        // Any context other than a ScopedRuleContext never matches.
        val matched = if (context is ScopedRuleContext) {
            val max = maxCount
            val frequency = captureFrequency
            val min = minCount
            context.scope.async(Dispatchers.IO) {
                context.matches(max, min, frequency)
            }.await()
        } else false
        // NONE falls back to AND, so the result always gets a concrete operator.
        val operator =
            logicalOperator.takeIf { it != LogicalOperator.NONE } ?: LogicalOperator.AND
        return context.result(matched, operator)
    }
}
