/*
 * Turns a JSON array of condition descriptors into typed condition objects, in array order. For
 * each element, the type, value, comparison and rule strings are read and mapped through the enum
 * lookups. The type then chooses which condition class is built and how the value string is
 * converted. Each condition gets its array index i, so indices keep gaps where elements were
 * skipped. The call throws at the first element that is not an object or whose numeric value fails
 * to parse.
 */
package app

import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException

public object ConditionParser {

    /**
     * Builds one condition from each JSON object of [json].
     */
    @JvmStatic
    @Throws(JSONException::class)
    public fun parseConditions(json: JSONArray): List<Condition<Any>> {
        val localSettings = ArrayList<Condition<Any>>()
        val arraySize = json.length()
        for (i in 0 until arraySize) {
            // getJSONObject throws JSONException when element i is not an object, which ends the
            // whole parse.
            val `object` = json.getJSONObject(i)
            // optString does not throw on a missing key, so absent fields still reach the enum
            // lookups.
            val samplingRateTypeKey = `object`.optString("type")
            val samplingRateType = ConditionType.forType(samplingRateTypeKey)
            val samplingRateValue = `object`.optString("value")
            val comparisonTypeKey = `object`.optString("comparison")
            val comparisonType: ComparisonType = ComparisonType.forComparison(comparisonTypeKey)
            val sampleRuleKey = `object`.optString("rule")
            val sampleRule: RuleType = RuleType.forRule(sampleRuleKey)

            // Only TARGETING reads dicePercentage, defaulting to 1000 when the key is absent, and
            // only the TARGETING branch passes the value on.
            val diceSalt: Int = if (samplingRateType == ConditionType.TARGETING) {
                `object`.optInt("dicePercentage", 1000)
            } else {
                1000
            }

            // NONE and unknown types are not conditions and are skipped
            val rule: Any = when (samplingRateType) {
                ConditionType.DATE -> {
                    DateCondition(
                        samplingRateValue,
                        comparisonType,
                        sampleRule,
                        i
                    )
                }
                ConditionType.FIRST_LAUNCH -> {
                    // parseBoolean gives true only for "true" in any letter case, and any other
                    // value, including a missing one, gives false.
                    FirstLaunchCondition(
                        java.lang.Boolean.parseBoolean(samplingRateValue),
                        comparisonType,
                        sampleRule,
                        i
                    )
                }
                ConditionType.OCCURRENCE -> {
                    // Integer.parseInt throws NumberFormatException on a non-integer value, which
                    // is not a JSONException and propagates out of the whole call.
                    OccurrenceCondition(
                        Integer.parseInt(samplingRateValue),
                        comparisonType,
                        sampleRule,
                        i
                    )
                }
                ConditionType.APP_VERSION -> {
                    val platform = `object`.optString("platform")
                    // With an ios platform the version value is kept, but the condition is tagged
                    // NONE instead of APP_VERSION. Any other platform string, or none, uses
                    // APP_VERSION.
                    if (platform == "ios") {
                        AppVersionCondition(
                            samplingRateValue,
                            comparisonType,
                            sampleRule,
                            i,
                            ConditionType.NONE
                        )
                    } else {
                        AppVersionCondition(
                            samplingRateValue,
                            comparisonType,
                            sampleRule,
                            i,
                            ConditionType.APP_VERSION
                        )
                    }
                }
                ConditionType.CUSTOM_VARIABLE -> {
                    CustomVariableCondition(
                        CustomVariable(`object`.optString("key"), samplingRateValue),
                        comparisonType,
                        sampleRule,
                        i
                    )
                }
                ConditionType.SYSTEM_EVENT -> {
                    SystemEventCondition(
                        SystemEvent.forValue(samplingRateValue),
                        comparisonType,
                        sampleRule,
                        i
                    )
                }
                ConditionType.TARGETING -> {
                    TargetingCondition(
                        Integer.parseInt(samplingRateValue),
                        comparisonType,
                        sampleRule,
                        i,
                        diceSalt
                    )
                }
                ConditionType.TIME -> {
                    val timeZoneString = `object`.optString("timeZone")
                    // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a bad or
                    // missing timeZone gives GMT without an error.
                    val timeZone = TimeZone.getTimeZone(timeZoneString)
                    TimeCondition(
                        samplingRateValue,
                        comparisonType,
                        sampleRule,
                        i,
                        timeZone
                    )
                }
                ConditionType.TIME_SPENT -> {
                    // Long.parseLong throws on non-numeric values, just as the integer branches
                    // do.
                    TimeSpentCondition(
                        java.lang.Long.parseLong(samplingRateValue),
                        comparisonType,
                        sampleRule,
                        i,
                        SpentTimeUnit.forUnit(`object`.optString("unit"))
                    )
                }
                ConditionType.USER_LANGUAGE -> {
                    UserLanguageCondition(
                        samplingRateValue,
                        comparisonType,
                        sampleRule,
                        i
                    )
                }
                else -> continue
            }
            // The cast is unchecked, since each branch builds a specific condition type held as
            // Any.
            localSettings.add(rule as Condition<Any>)
        }

        return localSettings
    }
}
