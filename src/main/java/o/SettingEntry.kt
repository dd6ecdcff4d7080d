package o

import java.io.Serializable

/**
 * A key-value pair for a setting
 */
internal data class SettingEntry(
    val key: SettingKey,
    val value: String
) : Serializable {
    /**
     * Keys of the settings
     */
    enum class SettingKey(val code: String) {
        LANGUAGE("language")
    }

    companion object
}
