/*
 * Drives a paged form by sharing the model's currentPageIndex between paging, navigation and
 * closing. attachController binds the view and registers the trace under CLIENT_BEHAVIOR, and
 * onTraceStopped undoes both. refresh builds one PageController per page and shows the current
 * page. navigateTo resolves the target index, has pageRules track the change and decide whether to
 * allow it, then either shows the page or ends the form. Ending goes through formHost, which
 * either invites a review or sends the entries and the result.
 */
package form

import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import o.FirebasePerfKtxRegistrar
import o.FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory
import o.Trace

class PagedFormPresenter constructor(
    private val formHost: FormHost,
    val formModel: FormModel,
    private val pageRules: PageRules,
    val trace: Trace,
    private val isInviteEnabled: Boolean
) : FormContract.Presenter {

    // Forms with this many pages or fewer never show the progress bar
    private val progressBarPageThreshold: Int = 2
    /**
     * Null before attachController and after onTraceStopped; every use goes through ?., so view
     * updates are skipped while it is detached.
     */
    var view: FormContract.View? = null
    private val pageControllers: MutableList<PageController> = mutableListOf()

    override fun attachController(view: Any) {
        this.view = view as FormContract.View
        FirebasePerfKtxRegistrar.onActivityLayout(TelemetryOption.CLIENT_BEHAVIOR, trace)
    }

    override fun getModel(): FormModel {
        return formModel
    }

    override fun onTraceStopped() {
        view = null
        FirebasePerfKtxRegistrar.extraCallbackWithResult.remove(TelemetryOption.CLIENT_BEHAVIOR)
        trace.onActivityResized = trace.extraCallbackWithResult.toString()
    }

    override fun refresh() {
        val theme = formModel.theme
        view?.setupProgressBar(theme.colors.background, theme.colors.accent, pageRules.hasNavigation())
        view?.setInsetBufferView()
        view?.setTheme(theme)
        view?.let {
            // Controllers are rebuilt from scratch on each refresh, and only while a view is
            // attached.
            pageControllers.clear()
            formModel.pages
                .forEach { page -> pageControllers.add(PageController(this, page)) }
            it.showPages(pageControllers)
        }

        // For example, a 2-page form always hides the bar, while a 3-page form hides it only when
        // isProgressBarVisible is false.
        if (formModel.pages.size <= progressBarPageThreshold || !formModel.isProgressBarVisible) {
            view?.hideProgressBar()
        }
        val initialIndex = formModel.currentPageIndex
        showPage(initialIndex)
        onTraceStarted()
    }

    override fun onFormAction(action: FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory) {
        formHost.handleFormAction(formModel.theme, action)
    }

    // Moves to the page with the given id (or the following one); finishes the form when navigation is not allowed
    override fun navigateTo(nextPageId: String) {
        val currentPageIndex: Int = formModel.currentPageIndex
        // For example, with pages a, b, c and current index 0, id "c" gives 2, and an unknown id
        // falls back to 1.
        val nextIndex: Int = formModel.pages.indexOfFirst { it.id == nextPageId }.takeUnless { it == -1 }
            ?: formModel.currentPageIndex.plus(1)

        val currentPageType: String = formModel.pages[currentPageIndex].type
        // A target past the last page gets an empty type, which avoids an out-of-range lookup;
        // e.g. an unknown id on page 2 of 3 pages gives index 3.
        val nextPageType: String = if (nextIndex >= formModel.pages.size) {
            ""
        } else {
            formModel.pages[nextIndex].type
        }
        // Called on every navigation attempt, before it is known whether navigation will be
        // allowed.
        pageRules.trackPageChange(
            currentPageType,
            nextPageType,
            formModel,
            trace
        )

        if (pageRules.canNavigate(currentPageType, nextPageType)) {
            showPage(nextIndex)
            onTraceStarted()
        } else {
            if (nextPageType == PageType.TOAST.typeName) {
                // For a toast target, the dialog is removed and the form finished before the toast
                // text is shown.
                val toastText = formModel.pages[nextIndex].toastText()
                val feedbackResultFromToast = formModel.generateFeedbackResultFromToast()
                formHost.showDialog()
                finishForm(feedbackResultFromToast, formModel.generateEntriesString())
                formHost.showToast(toastText)
            } else {
                val feedbackResult = formModel.generateFeedbackResultFromPage()
                formHost.showDialog()
                finishForm(feedbackResult, formModel.generateEntriesString())
            }
        }
    }

    override fun onCloseRequested() {
        closeForm()
    }

    // Passes the button text of the current page to the SDK callback, if any
    private fun onTraceStarted() {
        // Runs after showPage, so the button text comes from the page just shown.
        val buttonText: String = formModel.getButtonTextForIndex(formModel.currentPageIndex)
        val weakReference = formModel.sdkCallbackReference
        // Nothing is sent when the text is blank, when no reference is set, or when the callback
        // has been collected.
        if (!buttonText.isBlank() && weakReference != null) {
            val callback = weakReference.get()
            callback?.onActivityLayout(buttonText)
        }
    }

    private fun showPage(index: Int) {
        // The index is stored in the model first, so later reads such as onTraceStarted see the
        // new page.
        formModel.currentPageIndex = index
        view?.setCurrentPage(index)
        view?.updateNavigation(pageRules.navigationStateFor(index))
    }

    fun closeForm() {
        formHost.showDialog()
        val currentPage: Page = formModel.pages[formModel.currentPageIndex]
        val formResult = formModel.generateFeedbackResultFromPage()
        // Only an END page goes through finishForm and the possible review invite; other pages
        // send the entries and the result directly.
        if (currentPage.type == PageType.END.typeName) {
            finishForm(formResult, formModel.generateEntriesString())
        } else {
            val userEntries = formModel.generateEntriesString()
            formHost.sendEntries(userEntries)
            formHost.sendResult(formResult)
        }
    }

    private fun finishForm(formResult: FeedbackResult, userEntries: String) {
        // A review is offered only if the constructor flag and the model's own check both agree;
        // otherwise the entries and the result go straight to the host.
        if (isInviteEnabled && formModel.shouldInviteForPlayStoreReview()) {
            formHost.inviteForReview(formResult, userEntries)
        } else {
            formHost.sendEntries(formModel.generateEntriesString())
            formHost.sendResult(formResult)
        }
    }
}
