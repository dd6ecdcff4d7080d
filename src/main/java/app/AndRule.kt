/*
 * Composite rule using the AND operator. It counts as equal only to another AndRule, and then uses
 * the shared composite comparison.
 */
package app

import java.io.Serializable

internal class AndRule private constructor(
    mChildRules: ArrayList<Rule>,
    mAlreadyTriggered: Boolean = false
) : CompositeRule(
    LogicalOperator.AND, mChildRules, mAlreadyTriggered
), Serializable {

    companion object

    override fun isEqualTo(rule: Rule): Boolean {
        when (rule) {
            is AndRule -> {
                return super.isEqualTo(rule)
            }
            else -> {
                return false
            }
        }
    }

}
