/*
 * Runs the banner page of a feedback form. It builds the banner's buttons, enables them once a
 * required answer arrives, and routes navigation onward. initialize picks one of two button setups
 * depending on whether bannerConfiguration is already set, so that property must be assigned
 * before initialize runs. The buttons stored during setup are what onFieldValueChanged later
 * re-enables, and when neither exists a value change advances the page by itself. Both
 * moveToNextPage and close report a result through notifyResult before signalling completion to
 * the callback.
 */
package o

import android.graphics.Color
import android.widget.Button
import com.usabilla.sdk.ubform.sdk.banner.BannerConfigNavigation
import com.usabilla.sdk.ubform.sdk.banner.BannerConfiguration
import com.usabilla.sdk.ubform.sdk.form.model.FormModel

/**
 * Construction throws NoSuchElementException if no page's type equals the banner value; the first
 * matching page becomes this presenter's page.
 */
class BannerPresenter(
    val model: FormModel,
    val callback: BannerCallback,
    private val inviteEnabled: Boolean,
) : PagePresenter(
    model.pages.first { it.type == PageType.BANNER.value },
    model.theme
) {
    /**
     * Layout resource of the banner content, resolved on first use
     */
    private val contentLayout: LazyValue<Int> = LibraryVersion(BannerContentLayout)

    /**
     * Store the [BannerConfiguration]
     */
    var bannerConfiguration: BannerConfiguration? = null

    /**
     * Store the navigation listener
     */
    var listener: PageNavigation.Listener? = null

    // Set only on the path without a configuration, and only when a continue field has non-blank
    // secondary text.
    private var secondaryButton: Button? = null

    // Set only on the configured path, so at most one of the two button fields is ever non-null.
    private var navigationButton: Button? = null

    override fun layoutResource(): Int {
        return contentLayout.value()
    }

    override fun initialize() {
        view?.setCardColor(theme().getColors().getCard())
        bindFields()
        val configuration = bannerConfiguration
        if (configuration == null) {
            view?.configureButtons(-1)
            page().fields
                .filter { it.type == FieldType.CONTINUE }
                .map { it as ContinueField }
                .forEach {
                    val skip = it.primaryText
                    if (skip != null && !TextChecks.isBlank(skip)) {
                        view?.createTextButton(skip, theme())
                    }
                    val cancel = it.secondaryText
                    if (cancel != null && !TextChecks.isBlank(cancel)) {
                        secondaryButton = view?.createSecondaryButton(cancel, theme())
                    }
                    // Evaluated once per continue field and reads the page's first field, so the
                    // page must have at least one field; the button stays disabled until that
                    // field has a value.
                    if (page().fields[0].required && !page().fields[0].hasValue()) {
                        // Disabled secondary button shows the accent color at half opacity
                        secondaryButton?.let {
                            it.isEnabled = false
                            val color = theme().getColors().getAccent()
                            // Example: an opaque accent with alpha 255 becomes round(127.5) = 128.
                            val alpha = Color.alpha(color)
                            it.setTextColor(
                                Color.argb(
                                    Math.round(alpha * 0.5f),
                                    Color.red(color),
                                    Color.green(color),
                                    Color.blue(color)
                                )
                            )
                        }
                    }
                }
            return
        }
        // Starts from the configuration's unminimized navigation; each continue field with
        // non-blank text produces a new navigation value, so a later field's text replaces an
        // earlier one.
        var navigation: BannerConfigNavigation = configuration.onUnminimized
        // Replace the button texts of the banner navigation with the texts of the continue fields
        page().fields
            .filter { it.type == FieldType.CONTINUE }
            .map { it as ContinueField }
            .forEach {
                val skip = it.primaryText
                if (skip != null && !TextChecks.isBlank(skip)) {
                    navigation = BannerConfigNavigation.onActivityLayout(
                        navigation, null, null, null, null, null, skip, 0, 0, null, null, 991
                    )
                }
                val cancel = it.secondaryText
                if (cancel != null && !TextChecks.isBlank(cancel)) {
                    navigation = BannerConfigNavigation.onActivityLayout(
                        navigation, null, null, cancel, null, null, null, 0, 0, null, null, 1019
                    )
                }
            }
        navigationButton = view?.createNavigationButton(navigation, theme())
        // Applies the same first-field rule as the unconfigured path, here to the single
        // navigation button.
        if (page().fields[0].required && !page().fields[0].hasValue()) {
            navigationButton?.isEnabled = false
        }
    }

    override fun onDisplayed() {
    }

    override fun moveToNextPage() {
        // A pending jump target overrides the page's own next id.
        var nextPageId = page().nextPageId
        val jump = pendingJump()
        if (jump != null) {
            nextPageId = jump.targetId
        }
        listener?.onBeforeNavigation()
        val candidates = model.pages.filter { it.id == nextPageId }

        // Among pages with the target id, only form, toast or end pages qualify; otherwise the
        // first non-banner page is used, and a model holding only banner pages throws.
        val nextPage = candidates.firstOrNull {
            it.type == PageType.FORM.value
                    || it.type == PageType.TOAST.value
                    || it.type == PageType.END.value
        } ?: model.pages.first { it.type != PageType.BANNER.value }

        if (nextPage.type == PageType.FORM.value) {
            listener?.openFormPage(nextPage)
        } else {
            val message = nextPage.displayName()
            // Toast and end pages finish the banner: the result is reported with false, then
            // completion and the page's display name go to the callback, in that order.
            notifyResult(model.generateFeedbackResultFromBanner(false))
            callback.onComplete()
            callback.onPageReached(message)
        }
    }

    /**
     * Closes the banner
     */
    override fun close() {
        // Reports the result with true, unlike the false used when moving on to a toast or end
        // page.
        notifyResult(model.generateFeedbackResultFromBanner(true))
        callback.onComplete()
    }

    override fun addComponent(item: FieldComponent) {
    }

    override fun onFieldValueChanged(emojiState: String, oslist: List<String>) {
        super.onFieldValueChanged(emojiState, oslist)
        // Only a non-empty first value counts; required first fields unlock whichever button
        // exists.
        if (oslist.isNotEmpty() && oslist[0].length > 0) {
            if (page().fields[0].required) {
                secondaryButton?.let {
                    it.isEnabled = true
                    it.setTextColor(theme().getColors().getAccent())
                }
                navigationButton?.isEnabled = true
            }
            // With neither button created, any non-empty answer moves on immediately.
            if (secondaryButton == null && navigationButton == null) {
                moveToNextPage()
            }
        }
    }

    private fun notifyResult(feedbackResult: FeedbackResult) {
        // The review request replaces the plain result and form state callbacks; both branches
        // pass the form state as its string form.
        if (inviteEnabled && model.shouldInviteForPlayStoreReview()) {
            callback.requestPlayStoreReview(feedbackResult, formState().toString())
        } else {
            callback.onFeedbackResult(feedbackResult)
            callback.onFormState(formState().toString())
        }
    }
}
