package o

import com.usabilla.sdk.ubform.sdk.form.model.Setting
import com.usabilla.sdk.ubform.sdk.form.model.VariableName
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * A class that resolve a [VariableName] always following the same settings
 * Resolved values are kept in an in memory map when [getVariable] of [VariableProvider] is called
 */
internal class VariableResolver(
    private val provider: SettingsRepository,
    private val name: String
) : VariableProvider {
    // Cache of the resolved variable values
    private val variables: MutableMap<VariableName, String?> = mutableMapOf()
    private val percentageKey = "percentage"
    private val bucketSize = 99.0

    /**
     * @inheritdoc
     *
     * When the variable is not cached yet, the settings are collected and every variable is
     * resolved and cached before reading it again.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getVariable(
        variableName: VariableName,
        defaultValue: T,
        map: Map<String, String>
    ): T {
        // Variables cached as null also miss here, so every such read collects the settings again.
        val variable = variables[variableName] ?: run {
            provider.getSettings()
                .onEach { settingsModel ->
                    settingsModel.settings.forEach { setting ->
                        variables[setting.variable] = if (matches(setting, map)) setting.value else null
                    }
                }
                .catch { e ->
                    Logger.logError("Error getting FeatureModel. Caused by: " + e.message)
                }
                .collect()
            variables[variableName] ?: return defaultValue
        }
        // Numeric strings come back as Int, all others as String.
        return try {
            variable.toInt() as T
        } catch (e: NumberFormatException) {
            variable as T
        }
    }

    //return true only if all the rules are matched
    private fun matches(
        setting: Setting,
        map: Map<String, String>
    ): Boolean {
        setting.rules.forEach { rule ->
            if (rule.name == percentageKey) {
                val ruleValue = rule.value.toDouble()
                // A value of 0 excludes every user, so the setting resolves to null.
                if (ruleValue == 0.0) return false
                if (ruleValue == 100.0) return@forEach
                val key = setting.variable.toString() + name
                // Same variable and name always give the same bucket, 1 to 99; e.g. a key hash of
                // 250 gives 250 % 99 + 1 = 53, compared as 53.
                val ration = Math.abs(key.hashCode()) % bucketSize + 1
                if (!(ration <= ruleValue)) {
                    return false
                }
            } else if (rule.value != map[rule.name]) {
                return false
            }
        }
        return true
    }
}
