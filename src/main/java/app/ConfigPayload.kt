/*
 * Holds a configuration made of typed entries, header lists, names, two flags, a label and extras,
 * and carries it across Android parcels as a Parcelable. writeToParcel and createFromParcel handle
 * the fields in the same order, and each list or map is written as a count followed by its items.
 * toSessionMap and resolveName read only the entries.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ConfigPayload(
    val entries: List<Element<*>> = ArrayList(),
    val headers: Map<String, List<String>> = HashMap(),
    val primaryName: String = "",
    val kind: String = "",
    val enabled: Boolean = false,
    val verbose: Boolean = false,
    val label: String = "",
    val extras: List<ConfigExtra> = ArrayList()
) : Parcelable {

    /**
     * Maps the id of every entry that has a session to that session.
     * Entries without an id are given a random one first.
     */
    fun toSessionMap(): Map<String, ElementSession?> {
        // Entries with a null session are dropped. Entries without an id get one assigned in
        // place, so this call changes those elements and later calls return the same ids.
        return entries.filter { it.session != null }.map { dto ->
            if (dto.id == null) {
                dto.id = UUID.randomUUID().toString()
            }
            dto.id to dto.session
        }.associate { it.first!! to it.second }
    }

    /**
     * Returns the text of the first paragraph entry when [kind] is the toast kind,
     * otherwise a single space.
     */
    fun resolveName(): String {
        // Any kind other than toast returns a single space, not an empty string.
        if (kind != ConfigKind.TOAST.key) {
            return " "
        }
        // Only the first paragraph-typed entry is used; if there is none, the single space is
        // returned as well.
        val toast = entries.firstOrNull { it.type.key == ElementType.PARAGRAPH.key } ?: return " "
        // The cast throws if that entry's value is not a String.
        return toast.value() as String
    }

    override fun toString(): String =
        "validateTraceName(onActivityLayout=$entries, extraCallbackWithResult=$headers, " +
            "onMessageChannelReady=$primaryName, onRelationshipValidationResult=$kind, " +
            "onActivityResized=$enabled, onMinimized=$verbose, extraCallback=$label, onPostMessage=$extras)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many items follow.
        dest.writeInt(entries.size)
        entries.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(headers.size)
        headers.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeStringList(v)
        }
        dest.writeString(primaryName)
        dest.writeString(kind)
        // Booleans are stored as 1 or 0 and read back as true when nonzero.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (verbose) 1 else 0)
        dest.writeString(label)
        dest.writeInt(extras.size)
        extras.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ConfigPayload> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ConfigPayload {
            // Reads fields in the exact order writeToParcel wrote them; changing the order on one
            // side breaks the other.
            val entryCount = parcel.readInt()
            val entries = ArrayList<Element<*>?>(entryCount)
            repeat(entryCount) {
                entries.add(parcel.readParcelable(ConfigPayload::class.java.classLoader))
            }
            val headerCount = parcel.readInt()
            // LinkedHashMap keeps the headers in the order they were written.
            val headers = LinkedHashMap<String?, List<String>?>(headerCount)
            repeat(headerCount) {
                headers[parcel.readString()] = parcel.createStringArrayList()
            }
            // These strings were written from non-null properties, so the non-null assertions
            // match what writeToParcel produces.
            val primaryName = parcel.readString()!!
            val kind = parcel.readString()!!
            val enabled = parcel.readInt() != 0
            val verbose = parcel.readInt() != 0
            val label = parcel.readString()!!
            val extraCount = parcel.readInt()
            val extras = ArrayList<ConfigExtra?>(extraCount)
            repeat(extraCount) {
                extras.add(parcel.readParcelable(ConfigPayload::class.java.classLoader))
            }
            // The lists and map are cast to non-null element types without checking each item.
            return ConfigPayload(
                entries as List<Element<*>>, headers as Map<String, List<String>>, primaryName,
                kind, enabled, verbose, label, extras as List<ConfigExtra>
            )
        }

        override fun newArray(size: Int): Array<ConfigPayload?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
