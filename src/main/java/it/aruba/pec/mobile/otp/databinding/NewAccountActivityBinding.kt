/*
 * Inflates the new-account layout with no parent and finds each required child by id. It passes
 * them to the private constructor, so callers only ever get a binding in which every view exists.
 */
package it.aruba.pec.mobile.otp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.aruba.pec.mobile.otp.R

/** Views of R.layout.new_account_activity. */
class NewAccountActivityBinding private constructor(
    private val rootView: ScrollView,
    val activate: MaterialButton,
    val activationCode: TextInputEditText,
    val activationCodeContainer: TextInputLayout,
    val cancel: MaterialButton,
    val description: TextInputEditText,
    val descriptionContainer: TextInputLayout,
    val errorActivationCode: TextView,
    val helpDescription: TextView,
    val noActivationCode: MaterialButton,
    val qrcode: MaterialButton
) : ViewBinding {

    /**
     * The root is the view returned by inflate, cast to the layout's top-level ScrollView.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NewAccountActivityBinding {
            // A null parent with attachToRoot false returns the layout's own root, not yet
            // attached to anything.
            val root = inflater.inflate(R.layout.new_account_activity, null, false)
            // Throws with the resource name of the first view the layout lacks.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The cast throws ClassCastException if the root is not a ScrollView. The find calls
            // run in argument order, so the first missing id is the one reported.
            return NewAccountActivityBinding(
                root as ScrollView, find(R.id.activate), find(R.id.activationCode), find(R.id.activationCodeContainer),
                find(R.id.cancel), find(R.id.description), find(R.id.descriptionContainer), find(R.id.errorActivationCode),
                find(R.id.helpDescription), find(R.id.noActivationCode), find(R.id.qrcode)
            )
        }
    }
}
