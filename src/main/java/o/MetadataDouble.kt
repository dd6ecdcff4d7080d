/*
 * Defines a repetition rule that holds a child rule, a repetition count and an occurred counter,
 * all read from JSON. The first child entry becomes the rule, and occurred defaults to 0 when the
 * key is absent.
 */
package o

import org.json.JSONObject
import java.io.Serializable

internal class MetadataDouble private constructor(
    enabled: Rule,
    private val repetition: Int,
    var occurred: Int
) : MetadataBase(enabled), Serializable {
    private val rateLimit: RuleType = RuleType.REPETITION
    constructor(json: JSONObject) : this(
        MetadataLong.fromJson(json.getJSONArray("children").getJSONObject(0)),
        json.getInt("repetition"),
        json.optInt("occurred", 0)
    )

    override fun type(): RuleType {
        return rateLimit
    }

    /**
     * Both counters and the child must match, so two rules with equal repetition but different
     * occurred counts compare as different.
     */
    override fun isSameAs(o: Rule): Boolean {
        return o is MetadataDouble
                && super.isSameAs(o)
                && child.isSameAs(o.child)
                && repetition == o.repetition
                && occurred == o.occurred
    }

    override fun attributes(): List<KeyValue<String, Any>> {
        return listOf(
            KeyValue("repetition", repetition),
            KeyValue("occurred", occurred)
        )
    }

    companion object
}
