/*
 * Returns the last path segment of a response's Location field, or the logger's DEFAULT_VALUE.
 */
package o

import java.util.Locale

internal class LocalizedValueLookup(private val logger: AndroidLogger) : (ResponseValue) -> String {
    override fun invoke(value: ResponseValue): String {
        return with(value.fields()) {
            // Keys are capitalised so a lowercase "location" also matches LOCATION_KEY.
            val fields = this?.mapKeys { (key, _) ->
                key.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
            // Example: "a/b/c" gives "c".
            val fullLocation = fields?.get(logger.LOCATION_KEY) as String?
            fullLocation?.split(logger.SEPARATOR)?.last()
        } ?: logger.DEFAULT_VALUE
    }
}
