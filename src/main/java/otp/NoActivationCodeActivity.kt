/*
 * Inflates the help-link layout, sets the screen title, and fills its text view with the
 * needed-activation-code string, rendered from its HTML markup.
 */
package otp

import android.os.Bundle
import androidx.core.text.HtmlCompat
import it.aruba.pec.mobile.otp.R
import o.BaseActivity
import o.HelpLinkBinding

/** The "I have no activation code" screen: says what an account needs. */
class NoActivationCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HelpLinkBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        setTitle(R.string.noAccount_noActivationCode)
        // In compact mode, block elements are separated by single line breaks rather than blank
        // lines.
        binding.textView.text = HtmlCompat.fromHtml(getString(R.string.noAccount_needActivationCode), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
