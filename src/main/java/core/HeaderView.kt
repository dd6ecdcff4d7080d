/*
 * Shows a header field as one larger text line. setUpView adds a lazily built TextView holding the
 * model's value to the root layout and hides the inherited title view. The drawable is never
 * assigned here, so getFieldDrawable returns null. refreshView does nothing, so the text is read
 * once, when the TextView is first built.
 */
package core

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class HeaderView(context: Context, model: HeaderModel) : FieldView<HeaderModel>(context, model) {

    private var drawable: Drawable? = null
    private val titleSizeMultiplier = 1.2

    override fun getFieldDrawable(): Drawable? = drawable

    override fun refreshView() {
        // no-op
    }

    override fun setUpView() {
        rootLayout.value.addView(headerTextView.value)
        titleView.value.visibility = View.GONE
    }

    private val headerTextView: Lazy<TextView> = lazy {
        TextView(context).apply {
            text = fieldModel.fieldValue.getValue()
            // The size is 1.2 times the theme's title size, so a title size of 20 gives 24.
            textSize = (theme.value.fonts.titleSize * titleSizeMultiplier).toFloat()
            typeface = theme.value.typefaceRegular
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setLinkTextColor(colors.value.accent)
            setTextColor(colors.value.title)
            textDirection = View.TEXT_DIRECTION_LOCALE
        }
    }

    override fun applyHorizontalPadding(spacing: Int) {
        setPadding(spacing, 0, spacing, 0)
    }
}
