/*
 * Fragment that inflates its layout, checks that every required child view exists, and then wires
 * two buttons to start follow-up activities. The first button starts NewAccountActivity through an
 * activity-result launcher whose result goes to a ResultCallback built with this fragment. The
 * second starts NoActivationCodeActivity without waiting for a result. Both buttons tell
 * SecurityLifecycleObserver to skip the next pause before leaving. The binding and helper are set
 * only when onCreateView succeeds, so code that uses them must run after it.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import diagnostics.CrashlyticsLogger
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.SecurityLifecycleObserver
import otp.NewAccountActivity
import otp.NoActivationCodeActivity

class NoAccountFragment : Fragment() {
    private lateinit var binding: NoAccountFragmentBinding
    private lateinit var helper: NoAccountHelper
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.no_account_fragment, container, false)
        // Id of the next required view to look up, reported if it is missing
        var missingId = R.id.imageView
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
        if (imageView != null) {
            missingId = R.id.newAccountButton
            val newAccountButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.newAccountButton)
            if (newAccountButton != null) {
                missingId = R.id.noActivationCode
                val noActivationCode = ViewBindings.findChildViewById<MaterialButton>(view, R.id.noActivationCode)
                if (noActivationCode != null) {
                    missingId = R.id.subTitle
                    val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.subTitle)
                    if (subTitle != null) {
                        missingId = R.id.textView
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
                        if (textView != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root throws ClassCastException.
                            binding = NoAccountFragmentBinding(view as ConstraintLayout, imageView, newAccountButton,
                                    noActivationCode, subTitle, textView)
                            CrashlyticsLogger.log("NoAccountFragment")
                            val requireContext = requireContext()
                            helper = NoAccountHelper(requireContext)
                            // The string is parsed as HTML, so its markup shows as styled text in
                            // the subtitle.
                            binding.subTitle.text = HtmlCompat.fromHtml(getString(R.string.noAccount_needActivationCode), HtmlCompat.FROM_HTML_MODE_COMPACT)
                            binding.newAccountButton.setOnClickListener { launchVerifier(this) }
                            binding.noActivationCode.setOnClickListener { openNextStep(this) }
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the failed view, e.g. a
        // missing subTitle reports the resource name of R.id.subTitle.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The result of NewAccountActivity is delivered to the ResultCallback registered for launcher.
     */
    fun launchVerifier(noAccountFragment: NoAccountFragment) {
        // Opening one of the app's own unprotected screens is not leaving the app.
        SecurityLifecycleObserver.skipNextPause(true)
        launcher.launch(Intent(requireContext(), NewAccountActivity::class.java), null)
    }

    /**
     * Works only inside a HostActivity; any other host throws ClassCastException.
     */
    fun goBack(noAccountFragment: NoAccountFragment) {
        val requireActivity = requireActivity()
        (requireActivity as HostActivity).goBack()
    }

    /**
     * No result is expected here, so plain startActivity is used.
     */
    fun openNextStep(noAccountFragment: NoAccountFragment) {
        SecurityLifecycleObserver.skipNextPause(true)
        startActivity(Intent(requireContext(), NoActivationCodeActivity::class.java))
    }

    companion object {

        @JvmStatic
        fun newInstance() = NoAccountFragment().apply {
            // An empty arguments Bundle is attached, so later reads of arguments get a non-null
            // Bundle.
            arguments = Bundle()
        }
    }
}
