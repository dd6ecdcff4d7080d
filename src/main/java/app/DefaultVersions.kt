/*
 * Supplies the default version, 2.0.0, which Version.DEFAULT uses.
 */
package app

internal object DefaultVersions {
    @JvmStatic
    fun defaultVersion(): Version {
        return Version(2, 0, 0)
    }
}
