package o

import java.io.Serializable

/**
 * Only the enum class is serialized, so the result holds every constant, not just the values
 * passed in.
 */
internal class SerializedEnums<E : Enum<E>>(values: Array<out E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val values = values.javaClass.componentType as Class<E>

    // Deserializes to a list of the enum's constants.
    private fun readResolve(): Any = EnumConstantList(values.enumConstants)
}
