/*
 * Base dialog fragment for showing a feedback form. Its arguments supply the form model and a Play
 * Store flag, and onCreate fills empty labels with default strings. onViewCreated builds a
 * FormPresenter and passes it to the view when the view can hold one. Presenter callbacks come
 * back here and launch coroutines that broadcast form events. Back presses from both the activity
 * and the dialog go to the presenter's close, and the presenter is dropped in onDestroyView.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.usabilla.sdk.ubform.Usabilla
import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal abstract class BaseFormFragment : DialogFragment(), FormContract, FormView {

    companion object {
        /**
         * These keys must match the ones read in onCreate and by isPlayStoreAvailable, so rename
         * them together.
         */
        fun createArgs(formModel: FormModel, isPlayStoreAvailable: Boolean): Bundle = Bundle().apply {
            putParcelable("formModel", formModel)
            putBoolean("is PlayStore available", isPlayStoreAvailable)
        }
    }

    /**
     * Resolved from the container only on first use, so setting up the fragment does not need the
     * scope.
     */
    private val scope: CoroutineScope by lazy {
        DependencyResolver.resolve(DependencyHolder.getContainer(), CoroutineScope::class.java)
    }
    internal var formPresenter: FormPresenter? = null
    protected lateinit var formModel: FormModel
    protected lateinit var clientModel: ClientModel
    protected var formId: String? = null
    protected val formState = FormState()
    abstract fun provideFormTrace(): FormTrace
    /**
     * Read when onViewCreated first builds the presenter; requireArguments throws if the fragment
     * has no arguments.
     */
    private val isPlayStoreAvailable: Boolean by lazy {
        requireArguments().getBoolean("is PlayStore available")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with createArgs, because missing arguments or a missing
        // model make this throw.
        formModel = arguments?.getParcelable(
            "formModel"
        ) ?: throw IllegalArgumentException("Required value was null.")
        // After recreation the saved client model is reused; otherwise it starts as a new
        // ClientModel.
        clientModel = savedInstanceState?.getParcelable("savedClientModel") ?: ClientModel()
        // Null counts as empty too, so a textButtonNext of "" or null becomes the default continue
        // string.
        formModel = formModel.copy(
            // empty labels fall back to the default texts
            textButtonClose = formModel.textButtonClose.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(R.string.ub_button_close_default),
            titleScreenshot = formModel.titleScreenshot.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(R.string.ub_element_screenshot_title),
            textButtonPlayStore = formModel.textButtonPlayStore.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(R.string.ub_button_playStore_default),
            textButtonNext = formModel.textButtonNext.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(R.string.ub_button_continue_default),
            textButtonSubmit = formModel.textButtonSubmit.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(R.string.ub_button_submit_default)
        )

        // The callback is bound to this fragment's lifecycle; before the presenter exists or after
        // the view is destroyed, a back press does nothing.
        activity?.onBackPressedDispatcher?.addCallback(this,  object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                formPresenter?.close()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = FormPresenter(
            this,
            formModel,
            provideFormTrace(),
            clientModel,
            isPlayStoreAvailable
        ).also { formPresenter = it }
        (view as? FormPageContract.FormPresenterHolder)?.setFormPresenter(presenter)
    }

    override fun onStart() {
        super.onStart()
        // Re-read on every start, so the theme follows the current system setting before the form
        // is shown.
        formModel.theme.isDarkModeActive = DarkMode.isEnabled(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FormDialog(
        this,
        requireActivity(),
        theme
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the presenter turns later back presses from the callback and the dialog into
        // no-ops.
        formPresenter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("savedModel", formModel)
        outState.putParcelable("savedClientModel", clientModel)
        outState.putString("savedFormId", formId)
    }

    override fun applyTheme(theme: UbInternalTheme, options: ThemeOptions) {
        ThemeApplier.applyTheme(this, theme, options)
    }

    /**
     * requireActivity runs inside the coroutine, so it throws if the fragment is detached by the
     * time the coroutine runs.
     */
    override fun sendEvent(event: FormEvent, id: String) {
        scope.launch {
            FormLauncher.openForm(
                requireActivity(),
                formModel.formType,
                event,
                id
            )
        }
    }

    override fun onFormClosed(event: FormEvent) {
        scope.launch {
            Usabilla.broadcastCloseForm(
                formModel.formType,
                event
            )
        }
    }

    override fun onFormShown(formType: FormType) {
        scope.launch {
            Usabilla.broadcastBeforeShowCampaign(formType)
        }
    }

    override fun onEntries(id: String) {
        scope.launch {
            Usabilla.broadcastEntries(id)
        }
    }

    override fun showBannerText(text: String) {
        TextStyler.applyBanner(
            requireContext(),
            text,
            formModel.campaignBannerPosition
        )
    }
}
