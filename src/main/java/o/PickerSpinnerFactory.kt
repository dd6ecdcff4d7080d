/*
 * Builds the PickerTextView for a PickerSpinner, styling it with the spinner's theme and colors
 * and connecting it to the spinner's adapter. The hint is the title of the option whose value
 * equals defaultValue, or else emptyText, or else "Select".
 */
package o

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import com.usabilla.sdk.ubform.sdk.form.model.UbColors
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme
import it.aruba.pec.mobile.otp.R

internal class PickerSpinnerFactory(private val context: Context, private val metric: PickerSpinner) :
    (() -> PickerTextView) {
    override fun invoke(): PickerTextView {
        return PickerTextView(context, metric.presenter).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val padding = resources.getDimensionPixelOffset(R.dimen.ub_element_picker_padding)
            setPadding(padding, padding, padding, padding)
            layoutParams = params

            // Hint is the title of the default option, otherwise the empty text
            val defaultItem =
                (metric.presenter.fieldModel as PickerFieldModel).defaultValue?.let { def ->
                    (metric.presenter.fieldModel as PickerFieldModel).options.firstOrNull {
                        it.value == def
                    }
                }?.title
                    ?: ((metric.presenter.fieldModel as PickerFieldModel).emptyText
                        ?: "Select")

            hint = defaultItem
            // The factory's context is passed explicitly, because inside apply the plain name
            // would refer to the view's context.
            background = metric.createBackground(
                metric.theme.value as UbInternalTheme,
                this@PickerSpinnerFactory.context
            )
            dropDownVerticalOffset =
                resources.getDimensionPixelOffset(R.dimen.ub_element_picker_dropdown_offset)
            typeface = (metric.theme.value as UbInternalTheme).typefaceRegular
            // The dropdown list is drawn on the card color.
            setDropDownBackgroundDrawable(ColorDrawable((metric.colors.value as UbColors).card))
            setTextColor((metric.colors.value as UbColors).text)
            setHintTextColor((metric.colors.value as UbColors).hint)
            // This is the first access of the lazy adapter when the spinner is built.
            setAdapter(metric.adapter)
        }
    }
}
