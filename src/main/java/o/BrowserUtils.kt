package o

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import it.aruba.pec.mobile.otp.R

object BrowserUtils {
    /** Opens the page in a Custom Tab whose toolbar has the given colour. */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, url: String, colorRes: Int = R.color.biancoToolbar) {
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, colorRes))
            .build()
        CustomTabsIntent.Builder().setDefaultColorSchemeParams(params).build()
            .launchUrl(context, Uri.parse(url))
    }
}
