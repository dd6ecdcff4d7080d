/*
 * A version of three components, each from 0 to 255, packed into one Int that is used for
 * ordering, equality and hashing.
 */
package app

class Version(
    @JvmField var major: Int,
    @JvmField var minor: Int,
    @JvmField var patch: Int
) : Comparable<Version> {
    companion object {
        @JvmField
        val DEFAULT: Version = DefaultVersions.defaultVersion()
    }

    @JvmField
    val encoded: Int

    /**
     * Builds version 1.minor.0.
     */
    constructor(minor: Int) : this(1, minor, 0)

    init {
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        // For example, 2.1.3 encodes as 131072 + 256 + 3 = 131331.
        encoded = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: Version): Int {
        // The subtraction cannot overflow, because every encoded value is below 2^24.
        return encoded - other.encoded
    }

    override fun toString(): String {
        return StringBuilder()
            .append(major).append('.')
            .append(minor).append('.')
            .append(patch).toString()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Version) {
            return false
        }
        return encoded == o.encoded
    }

    override fun hashCode(): Int {
        return encoded
    }
}
