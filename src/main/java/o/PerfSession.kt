/*
 * Parcelable holder of two nullable strings and a nullable flag. writeToParcel and CREATOR must
 * keep the same field order: name, title, then the flag's presence marker and its value.
 */
package o

import android.os.Parcel
import android.os.Parcelable

data class PerfSession(
        @JvmField var name: String?,
        @JvmField var title:String?,
        @JvmField var enabled:Boolean?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        // null is written as 0, otherwise 1 followed by the value
        parcel.writeInt(if (enabled == null) 0 else {
            parcel.writeInt(1)
            if(enabled == true) 1 else 0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PerfSession> {
        override fun createFromParcel(parcel: Parcel): PerfSession {
            val name = parcel.readString()
            val title = parcel.readString()
            // Mirrors the writer: a marker of 0 yields null; otherwise the next int gives the
            // value, e.g. the ints 1, 0 read back as false.
            val enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return PerfSession(name, title, enabled)
        }

        override fun newArray(size: Int): Array<PerfSession?> {
            return arrayOfNulls(size)
        }
    }
}
