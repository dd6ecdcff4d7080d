/*
 * Holds a required and an installed version string and turns any version string into the list of
 * its numeric parts, so the two can be compared part by part.
 */
package o

/** The required (Remote Config) and installed versions, compared part by part. */
class VersionParser(val requiredVersion: String, val installedVersion: String) {
    var requiredParts: List<Int> = emptyList()
    var installedParts: List<Int> = emptyList()

    /**
     * Parsing stops at the first part with no leading digit: "1.x.3" gives [1], and an empty
     * string gives [].
     */
    companion object {
        /** "2.6.2-aruba" gives [2, 6, 2]: each dot-separated part counts by its leading digits. */
        @JvmStatic
        fun parseVersion(version: String): List<Int> =
            version.split('.').map { part -> part.takeWhile { it.isDigit() } }
                .takeWhile { it.isNotEmpty() }
                .map { it.toInt() }
    }
}
