/*
 * Base view for text input fields: it builds the EditText through EditTextFactory, forwards its
 * edits to the presenter, and leaves styling and configuration to subclasses.
 */
package o

import android.content.Context
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

abstract class TextInputField<P : FieldPresenter<*, String>>(
    context: Context,
    presenter: P
) : FieldView<P>(context, presenter), FieldBackgroundProvider {
    internal val editText by lazy {
        EditTextFactory(context, this)()
    }
    private val watcher: TextWatcher = TextChangeListener(presenter)

    override fun reset() {
        if (isViewCreated()) {
            // The watcher is removed while the text is cleared, so the empty string is not
            // reported to the presenter as an edit.
            editText.removeTextChangedListener(watcher)
            editText.setText("")
            editText.addTextChangedListener(watcher)
        }
    }

    /**
     * styleEditText runs before the watcher is attached. configureEditText runs after the view is
     * added and the watcher attached, so any text it sets reaches the presenter.
     */
    override fun buildView() {
        styleEditText(editText)
        editText.addTextChangedListener(watcher)
        (rootLayout.value as LinearLayout).addView(editText)
        configureEditText(editText)
    }

    protected abstract fun styleEditText(editText: EditText)

    protected abstract fun configureEditText(editText: EditText)
}
