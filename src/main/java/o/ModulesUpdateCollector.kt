/*
 * Reads the modules JSON from the first row of each upstream cursor and rebuilds every parsed rule
 * as a flat JSON object. It writes the result to the campaign's defaultevents rows. The
 * updated-row count, or null for an empty cursor, goes downstream.
 */
package o

import android.content.ContentValues
import android.database.Cursor

import org.json.JSONArray
import org.json.JSONObject

class ModulesUpdateCollector(
        private val downstream: FlowCollector<Int?>,
        private val eventStore: EventStore,
        private val campaignId: String,
        private val dicePercentage: Int) : FlowCollector<Cursor> {

    override suspend fun emit(value: Cursor) {
        var count:Int? = null
        value.use {
            // Only the first row is read, so any further rows in the cursor are ignored.
            if (it.count != 0) {
                it.moveToFirst()
                val modules = it.getString(it.getColumnIndex("modules"))
                val moduleRules = ModuleRuleParser.parse(JSONArray(modules))

                val normalizedRules = JSONArray()
                for (rule in moduleRules) {
                    val jsonObject = JSONObject()
                    jsonObject.put("type", rule.type().typeName)
                    jsonObject.put("value", rule.value().toString())
                    jsonObject.put("comparison", rule.comparison().comparisonName)
                    jsonObject.put("rule", rule.rule().ruleName)
                    // Only targeting rules get the dice percentage passed to this collector.
                    if (rule.type() == RuleType.TARGETING) {
                        jsonObject.put("dicePercentage", dicePercentage)
                    }
                    // Extras are put after the fixed keys, so an extra with the same name replaces
                    // that key's value.
                    for (entry in rule.extras().entries) {
                        jsonObject.put(entry.key, entry.value)
                    }
                    normalizedRules.put(jsonObject)
                }

                val updateValues = ContentValues()
                updateValues.put("modules", normalizedRules.toString())
                val eventsDatabase = eventStore.getDatabase()
                count = eventsDatabase.update(
                        "defaultevents",
                        updateValues,
                        "campaignId = ? ",
                        arrayOf(campaignId))
            }
        }
        // Emitted after the cursor is closed, and null means no update ran.
        downstream.emit(count)
    }
}
