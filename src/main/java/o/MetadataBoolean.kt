/*
 * Defines a percentage rule built from a child rule and a percentage, both read from JSON, with
 * the first entry of the children array becoming the child. Sameness checks the class, the base
 * comparison and the percentage, while attributes report percentage and dicePercentage.
 */
package o

import org.json.JSONObject
import java.io.Serializable
import java.util.Random

internal class MetadataBoolean private constructor(
    enabled: Rule,
    private val percentage: Int,
    private val random: Random,
    var dicePercentage: Int = 1000
) : MetadataBase(enabled), Serializable {

    private val rateLimit: RuleType = RuleType.PERCENTAGE

    override fun type(): RuleType {
        return rateLimit
    }

    constructor(json: JSONObject, random: Random) : this(
        MetadataLong.fromJson(json.getJSONArray("children").getJSONObject(0)),
        json.getInt("percentage"),
        random
    )

    /**
     * dicePercentage and the random source are left out, so rules differing only in those compare
     * as the same.
     */
    override fun isSameAs(o: Rule): Boolean {
        return o is MetadataBoolean
                && super.isSameAs(o)
                && percentage == o.percentage
    }

    override fun attributes(): List<KeyValue<String, Any>> {
        return listOf(
            KeyValue("percentage", percentage),
            KeyValue("dicePercentage", dicePercentage)
        )
    }

    companion object
}
