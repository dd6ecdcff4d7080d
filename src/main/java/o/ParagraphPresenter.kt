/*
 * Presents a paragraph field. It renders the model text as HTML or as plain text and ignores value
 * changes.
 */
package o

import com.android.volley.RequestQueue

class ParagraphPresenter(model: ParagraphModel, environment: FieldEnvironment) : FieldPresenter(model, environment) {
    private val requestQueue: Lazy<RequestQueue> = lazy(RequestQueueProvider)

    override fun update() {
        super.update()
        val model = model as ParagraphModel
        val view = view as ParagraphContract.View
        view.apply {
            // The text is cleared for the PARAGRAPH type, or when the error message is empty.
            if (model.type === FieldType.PARAGRAPH || this@ParagraphPresenter.errorMessage().isEmpty()) {
                clearText()
            }
            if (model.isHtml) {
                // Images are loaded through the request queue, which is created on first use, with
                // the view's placeholder updater passed as the callback.
                setHtmlText(model.text, UbImageGetter(requestQueue.value, view::updateDrawablePlaceholder))
            } else {
                setParagraphText(model.text)
            }
        }
    }

    override fun onValueChanged(value: String) {
        // no op
    }
}
