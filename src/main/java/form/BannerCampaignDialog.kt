/*
 * Shows a form as a dialog anchored at the top or bottom of the screen. newInstance stores a theme
 * and an exit animation in the arguments. onCreate applies that theme unless the context asks for
 * the default style. onCreateView restores a saved model, or reloads it by its saved id, before
 * building a PagedFormView. onViewCreated then tints the status bar with the form's accent colour.
 * The exit animation is read back in showDialog, and the event handler is passed on in
 * createPageRules.
 */
package form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import it.aruba.pec.mobile.otp.R
import o.PerfMetricValidator
import o.extraCallback

class BannerCampaignDialog : BaseFormDialog() {

    /**
     * Resolved from the component registry only on first use, which happens when createPageRules
     * runs.
     */
    private val formEventHandler by lazy {
        ComponentRegistry.component().extraCallback(FormEventHandler::class.java)
    }
    /**
     * Null only when the fragment has no arguments at all; a missing key makes getInt return 0
     * instead.
     */
    private val exitAnimation by lazy { arguments?.getInt(ARG_EXIT_ANIM) }
    /**
     * The bottom theme is used only when arguments are null, because a missing key still yields 0
     * from getInt.
     */
    private val dialogStyle by lazy {
        arguments?.getInt(ARG_STYLE)
            ?: R.style.CampaignDialogTheme_Bottom
    }
    override val hostDialog: BannerCampaignDialog = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!requireContext().shouldUseDefaultStyle()) {
            setStyle(STYLE_NORMAL, dialogStyle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        savedInstanceState?.apply {
            if (containsKey("savedModel")) {
                // The double-bang throws if the key exists but holds null.
                formModel = getParcelable<FormModel>("savedModel")!!
            }
            // When no model could be restored, it is reloaded from the form id saved in the same
            // bundle.
            if (formModel == null) {
                loadFormId(getString("savedFormId"))
            }
        }

        dialog?.window?.apply {
            // Keeps the keyboard hidden when the dialog opens and lets the window shrink to fit
            // the keyboard once it appears.
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        return PagedFormView(requireContext(), displayedFormModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = requireFormModel().theme.colors.accent
    }

    // Removes the dialog with its exit animation, or simply dismisses it when none was set
    override fun showDialog() {
        val animationId = exitAnimation ?: return dismissDialog()

        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(0, animationId, 0, 0)
            .remove(this)
            .commit()
    }

    override fun createPageRules(): PageRules {
        return PerfMetricValidator(requireFormModel().pages, formEventHandler)
    }

    companion object {
        private const val ARG_STYLE = "style"
        private const val ARG_EXIT_ANIM = "exit animation"

        fun newInstance(
            formModel: FormModel,
            cacheFilesEnabled: Boolean,
            position: DialogPosition
        ): BannerCampaignDialog {
            val dialog = BannerCampaignDialog()
            val args = BaseFormDialog.createArgs(formModel, cacheFilesEnabled)
            // The mapping is exhaustive: TOP gives the top theme with the top exit animation, and
            // BOTTOM gives the bottom pair.
            val (style, animation) = when (position) {
                DialogPosition.BOTTOM ->
                    R.style.CampaignDialogTheme_Bottom to R.anim.ub_bottom_dialog_exit
                DialogPosition.TOP ->
                    R.style.CampaignDialogTheme_Top to R.anim.ub_top_dialog_exit
            }
            args.putInt(ARG_STYLE, style)
            args.putInt(ARG_EXIT_ANIM, animation)
            dialog.arguments = args
            return dialog
        }
    }
}
