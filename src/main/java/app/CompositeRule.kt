/*
 * Base for rules that join child rules under one logical operator, holding the children, a
 * triggered flag and a random id. equals goes through isEqualTo, so subclasses can narrow equality
 * by type before calling super.
 */
package app

import java.io.Serializable
import java.util.UUID

internal abstract class CompositeRule(
    private val mOperator: LogicalOperator,
    private val mChildRules: ArrayList<Rule>,
    private var mAlreadyTriggered: Boolean
) : Rule, Serializable {
    /**
     * Each construction gets a new random id, so two separately built rules with the same children
     * still compare unequal.
     */
    private val mId = UUID.randomUUID().toString()

    companion object

    override fun isEqualTo(rule: Rule): Boolean {
        // Reads the other side only through its Rule accessors, so the id must match as well as
        // the operator, flag and children.
        val compare = this.id() == rule.id() &&
                this.alreadyTriggered() == rule.alreadyTriggered() &&
                this.logicalOperator() == rule.logicalOperator() &&
                this.childRules() == rule.childRules()
        return compare
    }

    override fun properties(): List<ValuePair<String, Any>> {
        return emptyList()
    }

    override fun logicalOperator(): LogicalOperator {
        return mOperator
    }

    final override fun childRules(): ArrayList<Rule> {
        return mChildRules
    }

    override fun alreadyTriggered(): Boolean {
        return mAlreadyTriggered
    }

    final override fun id(): String {
        return mId
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Rule) {
            isEqualTo(other)
        } else
            false
    }

    override fun hashCode(): Int {
        // Mixes the same four values that isEqualTo compares, so rules that compare equal also
        // hash equal.
        var result = logicalOperator().hashCode()
        result = 31 * result + mChildRules.hashCode()
        result = 31 * result + alreadyTriggered().hashCode()
        result = 31 * result + mId.hashCode()
        return result
    }
}
