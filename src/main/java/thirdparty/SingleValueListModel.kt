/*
 * Turns the inherited ICustomTabsCallbackDefault value into a JSONArray and makes the model
 * Parcelable through CREATOR.
 */
package thirdparty

import android.os.Parcel
import android.os.Parcelable
import o.FrameMetricsCalculator
import org.json.JSONArray
import org.json.JSONObject

open class SingleValueListModel : FrameMetricsCalculator {
    constructor(json: JSONObject) : super(json)

    /**
     * Private, so outside code rebuilds instances from a Parcel only through CREATOR.
     */
    private constructor(parcel: Parcel) : super(parcel)

    final override fun extraCallback(): Any {
        val value = ICustomTabsCallbackDefault
        // For "abc" the result is ["abc"]; null or "" give an empty array rather than an array
        // holding an empty string.
        if (!value.isNullOrEmpty()) {
            return JSONArray(mutableListOf(value))
        }
        return JSONArray()
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleValueListModel> = object : Parcelable.Creator<SingleValueListModel> {
            override fun createFromParcel(parcel: Parcel) = SingleValueListModel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SingleValueListModel>(size)
        }
    }
}
