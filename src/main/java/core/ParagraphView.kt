/*
 * Shows a paragraph field as a TextView in the root layout and implements ParagraphContract.View.
 * Text arrives either as plain text through setParagraphText or as HTML through setHtmlText. HTML
 * images come from an Html.ImageGetter. When a bitmap is ready, onBitmapReady fills the
 * placeholder drawable and re-sets the text so the layout takes in the image's size. The TextView
 * is created lazily on first use, with the theme's font and colors.
 */
package core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class ParagraphView(context: Context, model: ParagraphModel) : FieldView<ParagraphModel>(context, model), ParagraphContract.View {

    private val compactMaxLines = 5
    private var drawable: Drawable? = null


    /**
     * Applies the base class's compact changes first, then caps the paragraph at five lines.
     */
    override fun applyCompactLayout() {
        super.applyCompactLayout()
        paragraphTextView.value.maxLines = compactMaxLines
    }


    override fun getFieldDrawable(): Drawable? = drawable

    override fun refreshView() {
        // no-op
    }

    override fun setUpView() {
        rootLayout.value.addView(paragraphTextView.value)
    }


    override fun applyHorizontalPadding(spacing: Int) {
        setPadding(spacing, 0, spacing, 0)
    }

    override fun hideTitle() {
        titleView.value.visibility = View.GONE
    }

    override fun setParagraphText(text: String) {
        paragraphTextView.value.text = text
    }

    override fun setHtmlText(htmlText: String, imageGetter: Html.ImageGetter) {
        // The Html.fromHtml overload with a mode flag exists only from API 24 (N). Older devices
        // fall back to the deprecated form without a mode.
        paragraphTextView.value.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                else
                    @Suppress("DEPRECATION")
                    Html.fromHtml(htmlText, imageGetter, null)
        // Replaces the ScrollingMovementMethod set at creation so that links in the HTML respond
        // to taps.
        paragraphTextView.value.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBitmapReady(target: HtmlImageGetter.ImageDrawable, bitmap: Bitmap) {
        // Bounds are set to the bitmap's intrinsic size so it draws at full size. The target gets
        // the same bounds so its line is tall enough for the image.
        val bitmapDrawable = BitmapDrawable(resources, bitmap).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

        target.drawable = bitmapDrawable
        target.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)

        // Re-set the text so the loaded image is laid out
        paragraphTextView.value.apply {
            val temp = text
            text = ""
            text = temp
        }
    }

    private val paragraphTextView: Lazy<TextView> = lazy {
        TextView(context).apply {
            typeface = theme.value.typefaceRegular
            textSize = theme.value.fonts.textSize.toFloat()
            setLinkTextColor(colors.value.accent)
            setTextColor(colors.value.text)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            movementMethod = ScrollingMovementMethod()
            textDirection = View.TEXT_DIRECTION_LOCALE
        }
    }
}
