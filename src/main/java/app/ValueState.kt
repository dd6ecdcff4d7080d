/*
 * Holds an integer value, its starting value and an enabled flag, and lets the three be passed in
 * a Parcel.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ValueState(
    var value: Int, private val
    initialValue: Int,
    var enabled: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ValueState> {
        override fun createFromParcel(parcel: Parcel): ValueState {
            // Fields are read in the order writeToParcel writes them: value, initialValue, then
            // enabled.
            val readValue = parcel.readInt()
            val readInitialValue = parcel.readInt()
            // Any nonzero int reads as true; writeToParcel writes only 1 or 0.
            val readEnabled = parcel.readInt() != 0
            return ValueState(readValue, readInitialValue, readEnabled)
        }

        override fun newArray(size: Int): Array<ValueState?> {
            return arrayOfNulls(
                size
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeInt(initialValue)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
