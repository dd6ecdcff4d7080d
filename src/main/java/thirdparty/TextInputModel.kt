/*
 * Models a text input whose current value lives in the inherited ICustomTabsCallbackDefault and
 * starts at, and resets to, the value obtained for the "default" key. extraCallback returns
 * valueConverter.extraCallbackWithResult of that value. The Parcel constructor reads placeholder,
 * defaultValue and valueConverter in the same order that writeToParcel writes them after the
 * superclass data.
 */
package thirdparty

import android.os.Parcel
import android.os.Parcelable
import o.Counter1
import o.GaugeManagerExternalSyntheticLambda1
import o.getFrozenFrames
import org.json.JSONObject

class TextInputModel : Counter1 {
    val placeholder: String
    private val defaultValue: String
    private val valueConverter: getFrozenFrames

    constructor(json: JSONObject, valueConverter: getFrozenFrames) : super(json) {
        // A null from the helper becomes "", so placeholder and defaultValue are never null.
        placeholder = GaugeManagerExternalSyntheticLambda1.ICustomTabsCallback(json, "placeholder") ?: ""
        defaultValue = GaugeManagerExternalSyntheticLambda1.ICustomTabsCallback(json, "default") ?: ""
        this.valueConverter = valueConverter
        ICustomTabsCallbackDefault = defaultValue
        onMessageChannelReady = false
    }

    constructor(parcel: Parcel) : super(parcel) {
        placeholder = parcel.readString() ?: ""
        defaultValue = parcel.readString() ?: ""
        // The !! throws NullPointerException if the parcel held a null converter.
        valueConverter = parcel.readParcelable<Parcelable>(getFrozenFrames::class.java.classLoader)!! as getFrozenFrames
    }

    override fun onActivityResized() {
        ICustomTabsCallbackDefault = defaultValue
        onMessageChannelReady = false
    }

    override fun extraCallback(): Any {
        // The cast throws when the current value is null or not a String.
        return valueConverter.extraCallbackWithResult(ICustomTabsCallbackDefault as String)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(placeholder)
        parcel.writeString(defaultValue)
        parcel.writeParcelable(valueConverter as Parcelable, flags)
    }

    /**
     * Equality and hashCode use only the three fields declared here, so two inputs with the same
     * configuration but different current values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextInputModel
        if (placeholder != other.placeholder) return false
        if (defaultValue != other.defaultValue) return false
        if (valueConverter != other.valueConverter) return false
        return true
    }

    override fun hashCode(): Int {
        return (placeholder.hashCode() * 31 + defaultValue.hashCode()) * 31 + valueConverter.hashCode()
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TextInputModel> {
        override fun createFromParcel(parcel: Parcel) = TextInputModel(parcel)

        override fun newArray(size: Int): Array<TextInputModel?> = arrayOfNulls(size)
    }
}
