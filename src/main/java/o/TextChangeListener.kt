/*
 * Forwards each finished text change to the presenter as a String and ignores the other two
 * callbacks.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener(private val presenter: FieldPresenter<*, String>) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(text: Editable) {
        // This runs after every change, including programmatic setText calls.
        presenter.onValueChanged(text.toString())
    }
}
