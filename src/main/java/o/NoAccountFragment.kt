package o

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import it.aruba.pec.mobile.otp.R

class NoAccountFragment : BaseFragment() {
    private lateinit var binding: NoAccountFragmentBinding
    private lateinit var helper: NoAccountHelper
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val launcher = registerForActivityResult(ActivityContracts.Contract(), ResultCallback(this))

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        val view = inflater.inflate(R.layout.no_account_fragment, container, false)
        // Id of the next required view to look up, reported if it is missing
        var missingId = R.id.imageView
        // Each lookup runs only after the previous view was found, so missingId always names the
        // first absent view.
        val imageView = ViewLookup.findChildViewById(view, R.id.imageView) as ImageView?
        if (imageView != null) {
            missingId = R.id.newAccountButton
            val newAccountButton = ViewLookup.findChildViewById(view, R.id.newAccountButton) as AppButton?
            if (newAccountButton != null) {
                missingId = R.id.noActivationCode
                val noActivationCode = ViewLookup.findChildViewById(view, R.id.noActivationCode) as AppButton?
                if (noActivationCode != null) {
                    missingId = R.id.subTitle
                    val subTitle = ViewLookup.findChildViewById(view, R.id.subTitle) as TextView?
                    if (subTitle != null) {
                        missingId = R.id.textView
                        val textView = ViewLookup.findChildViewById(view, R.id.textView) as TextView?
                        if (textView != null) {
                            // The layout root must be a RootLayout, or this cast throws
                            // ClassCastException.
                            binding = NoAccountFragmentBinding(view as RootLayout, imageView, newAccountButton,
                                    noActivationCode, subTitle, textView)
                            EventBuilder.trackScreen("NoAccountFragment")
                            val requireContext = requireContext()
                            helper = NoAccountHelper(requireContext)
                            // The string resource is parsed as HTML before it is shown.
                            binding.subTitle.text = HtmlFormatter.fromHtml(getString(R.string.noAccount_needActivationCode), 63)
                            binding.newAccountButton.setOnClickListener { launchVerifier(this) }
                            binding.noActivationCode.setOnClickListener {goBack(this) }
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; the message names that view's resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun launchVerifier(noAccountFragment: NoAccountFragment) {
        launcher.launch(Intent(requireContext(), NewAccountActivity::class.java), null)
    }

    /**
     * Only works when the hosting activity is a HostActivity; otherwise the cast throws
     * ClassCastException.
     */
    fun goBack(noAccountFragment: NoAccountFragment) {
        val requireActivity = requireActivity()
        (requireActivity as HostActivity).goBack()
    }

    fun openNextStep(noAccountFragment: NoAccountFragment) {
        startActivity(Intent(requireContext(), NextStepActivity::class.java))
    }

    companion object {

        @JvmStatic
        fun newInstance() = NoAccountFragment().apply {
            // An empty arguments bundle means arguments is non-null for instances made here.
            arguments = Bundle()
        }
    }
}
