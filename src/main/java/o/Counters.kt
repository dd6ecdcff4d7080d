/*
 * Carries a string-to-string map, six optional strings, an optional timestamp and an optional
 * PerfSessions payload across Android Parcels. writeToParcel writes the map size, each key/value
 * pair, the six strings, and then each optional value behind a presence flag. The private
 * constructor reads the same fields back in that exact order, so any field added, removed or
 * reordered must change in both places at once.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public data class Counters(
    var values: Map<String, String>,
    var first: String?,
    var second: String?,
    var third: String?,
    var fourth: String?,
    var fifth: String?,
    var sixth: String?,
    var timestamp: Long?,
    var payload: PerfSessions?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. For example, a map {"a"->"1"} arrives as
     * 1, "a", "1" and is rebuilt into a LinkedHashMap, which keeps the written order. The !! makes
     * the read throw if a key or value comes back null.
     */
    private constructor (source: Parcel) : this(
            source.readInt().let { size ->
                LinkedHashMap<String, String>(size).also { map ->
                    repeat(size) { _ ->
                        map[source.readString()!!] = source.readString()!!
                    }
                }
            },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else PerfSessions.CREATOR.createFromParcel(source)
    )

    /**
     * Parcelable needs a CREATOR; this one hands the Parcel to the private constructor.
     */
    public companion object CREATOR : Parcelable.Creator<Counters> {
        override fun createFromParcel(source: Parcel): Counters = Counters(source)

        override fun newArray(size: Int): Array<Counters?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(values.size)
        values.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
        dest.writeString(fourth)
        dest.writeString(fifth)
        dest.writeString(sixth)

        // Nullable values are preceded by a presence flag (0 = absent, 1 = present)
        val timestamp = this.timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        val payload = this.payload
        if (payload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The payload writes itself inline, right after its flag of 1, which is the spot where
            // the constructor reads it back.
            payload.writeToParcel(dest, flags)
        }
    }
}
