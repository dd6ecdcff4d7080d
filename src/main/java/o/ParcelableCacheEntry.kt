/*
 * Holds one cache entry as read-only values plus a mutable generation counter, and carries it
 * between processes as a Parcelable. writeToParcel writes the eight properties in declaration
 * order, and CREATOR reads them back in that same order, so the two must change together. Equality
 * and hashing compare the byte array by content.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

public data class ParcelableCacheEntry(
    val type: Int,
    val key: String,
    internal val data: ByteArray,
    val options: Int,
    val timestamp: Long,
    val size: Int,
    val tag: String,
    internal var generation: Int
) : Parcelable {

    /**
     * Overridden because the generated equals compares ByteArray by reference. Arrays.equals
     * compares the bytes, so entries with equal content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParcelableCacheEntry

        if (type != other.type) return false
        if (key != other.key) return false
        if (!Arrays.equals(data, other.data)) return false
        if (options != other.options) return false
        if (timestamp != other.timestamp) return false
        if (size != other.size) return false
        if (tag != other.tag) return false
        if (generation != other.generation) return false

        return true
    }

    /**
     * Must agree with equals, so data is hashed by content through Arrays.hashCode.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + key.hashCode()
        result = 31 * result + Arrays.hashCode(data)
        result = 31 * result + options
        // timestamp is a Long, so its hashCode folds the upper and lower 32 bits together with
        // XOR.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + size
        result = 31 * result + tag.hashCode()
        // generation is a var yet takes part in equals and hashCode, so changing it while the
        // entry sits in a HashSet or is a HashMap key leaves it filed under its old hash.
        result = 31 * result + generation
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            writeString(key)
            // writeByteArray writes the array length before the bytes, and createByteArray reads
            // that length back to size the new array.
            writeByteArray(data)
            writeInt(options)
            writeLong(timestamp)
            writeInt(size)
            writeString(tag)
            writeInt(generation)
        }
    }

    /**
     * 0 because the entry holds no file descriptors.
     */
    override fun describeContents(): Int =
            0

    public companion object CREATOR : Parcelable.Creator<ParcelableCacheEntry> {
        /**
         * The !! operators throw NullPointerException if the parcel holds null where key, data or
         * tag is expected.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableCacheEntry =
                with(parcel) {
                    // Argument order must match the write order in writeToParcel exactly, since
                    // the parcel is read positionally.
                    ParcelableCacheEntry(
                            readInt(),
                            readString()!!,
                            createByteArray()!!,
                            readInt(),
                            readLong(),
                            readInt(),
                            readString()!!,
                            readInt()
                    )
                }

        override fun newArray(size: Int): Array<ParcelableCacheEntry?> =
                arrayOfNulls(size)
    }
}
