/*
 * A leaf rule that holds one event name, read from a JSON object and exposed as a single "name"
 * attribute.
 */
package o

import java.io.Serializable
import java.util.Collections

import org.json.JSONObject

internal class LeafRule : BaseRule, Serializable {
    private val info: Event

    override val attributes: List<KeyValue<String, Any>>
        get() = Collections.singletonList(
                KeyValue("name", info.info))

    /**
     * A leaf gets an empty child list.
     */
    private constructor(info: Event, ignoreCase: Boolean = false) : super(RuleType.LEAF, ArrayList(),
            ignoreCase) {
        this.info = info
    }

    /**
     * getString throws JSONException when "name" is missing.
     */
    constructor(json: JSONObject) : this(Event(json.getString("name")))

    /**
     * Matches only another LeafRule that passes the base check and holds an event with equal text.
     */
    override fun isSameAs(o: Rule): Boolean {
        return o is LeafRule
                && super.isSameAs(o)
                && info == o.info
    }

    companion object
}
