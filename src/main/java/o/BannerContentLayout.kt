package o

import it.aruba.pec.mobile.otp.R

/**
 * Supplies the layout resource of the banner content.
 */
internal object BannerContentLayout : BaseLambda(0), Initializer<Int> {
    /**
     * Returns the layout resource that BannerPresenter uses for the banner content.
     */
    override fun invoke(): Int = R.layout.ub_banner_content
}
