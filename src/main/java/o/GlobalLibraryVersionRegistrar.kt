/*
 * Read-only serializable pair whose string form, hash and equality all use both components; either
 * component may be null.
 */
package o

import java.io.Serializable

class GlobalLibraryVersionRegistrar<A, B>(
    @JvmField val first: A, @JvmField val second: B) : Serializable {
    override fun toString(): String {
        return "($first, $second)"
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        // Nulls hash as zero; for example, component hashes 1 and 2 give 31 * 1 + 2 = 33.
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalLibraryVersionRegistrar<*, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }


}
