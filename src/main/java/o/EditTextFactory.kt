/*
 * Builds a styled EditText for a TextInputField, taking its padding, text colors, accent cursor,
 * background, font size and typeface from that field's colors and theme values. Each invoke
 * creates a new view; TextInputField calls it once, through a lazy property. The cursor is tinted
 * directly on API 29 and later. Older versions get it through reflection on TextView internals,
 * and any failure there is only logged, leaving the default cursor.
 */
package o

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.usabilla.sdk.ubform.sdk.form.model.UbColors
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme
import it.aruba.pec.mobile.otp.R

internal class EditTextFactory(private val context: Context, private val port: TextInputField<*>) :
    (() -> EditText) {
    override fun invoke(): EditText {
        return EditText(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams = params
            val padding = context.resources.getDimensionPixelSize(R.dimen.ub_element_text_area_text_padding)
            setPadding(padding, padding, padding, padding)
            // colors.value is cast to UbColors without a check, so it must already hold one when
            // the factory runs; the same holds for theme.value and UbInternalTheme below.
            setHintTextColor((port.colors.value as UbColors).hint)
            setTextColor((port.colors.value as UbColors).text)

            val color = (port.colors.value as UbColors).accent
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // The cursor is 2dp wide in pixels (for example 6px at density 3.0), and the height
            // given is 0.
            drawable.setSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
                    .toInt(), 0
            )
            drawable.setColor(color)
            // The textCursorDrawable setter only exists from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                textCursorDrawable = drawable
            } else {
                // Older versions only allow tinting the cursor through TextView's private fields
                try {
                    // Reads the resource id of the cursor drawable TextView would use, so that the
                    // same drawable can be loaded and tinted.
                    var field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    field.isAccessible = true
                    val drawableResId = field.getInt(this)

                    // mEditor holds the editor object, whose own mCursorDrawable array is replaced
                    // below.
                    field = TextView::class.java.getDeclaredField("mEditor")
                    field.isAccessible = true
                    val editor = field[this]
                    val d = DrawableResources.getDrawable(context, drawableResId)
                    // SRC_IN keeps the drawable's shape and alpha but paints it in the accent
                    // color; if the drawable cannot be loaded, d is null and the array holds
                    // nulls.
                    d?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                    // Both slots of the two-element array hold the same tinted drawable.
                    val drawables = arrayOfNulls<Drawable?>(2)
                    drawables[0] = d
                    drawables[1] = d
                    // If mEditor is null, the !! throws, and that is caught by the catch below
                    // like any other reflection error.
                    field = editor!!.javaClass.getDeclaredField("mCursorDrawable")
                    field.isAccessible = true
                    field[editor] = drawables
                } catch (e: Exception) {
                    SdkLogger.logError("Reflection error while tinting a text cursor")
                }
            }
            // The background comes from the field itself through FieldBackgroundProvider, so text
            // fields and pickers share one style.
            background = port.createBackground(port.theme.value as UbInternalTheme, context)
            gravity = Gravity.CENTER_VERTICAL
            textSize = (port.theme.value as UbInternalTheme).fonts.textSize.toFloat()
            typeface = (port.theme.value as UbInternalTheme).typefaceRegular
        }
    }
}
