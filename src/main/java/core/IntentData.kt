/*
 * Carries an Intent and a Boolean through a Parcel. writeToParcel writes the Intent first, then
 * the flag as 1 or 0. createFromParcel reads them back in that order.
 */
package core

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class IntentData(
        var intent: Intent, val flag: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeInt(if (flag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FirebasePerfEarly(ICustomTabsCallback=$intent, extraCallback=$flag)"
    }

    companion object CREATOR : Parcelable.Creator<IntentData> {
        override fun createFromParcel(parcel: Parcel): IntentData {
            // The reads must stay in the order of writeToParcel. The !! throws if the parcel held
            // a null Intent.
            return IntentData(
                    parcel.readParcelable(IntentData::class.java.classLoader)!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<IntentData?> {
            return arrayOfNulls(size)
        }
    }
}
