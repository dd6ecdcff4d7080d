/*
 * Shows a RadioState's options as a RadioGroup of styled radio buttons and passes the user's pick
 * back to the state. rebuild makes one OptionButton per item, using the item's index as its view
 * id and the option value as its tag. It then adds the group to the container and checks the
 * button whose value matches the holder's selected value. onCheckedChanged turns the checked id
 * back into that tag for state.selectOption. The group and the icon size are lazy, so each is
 * built on first use.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import it.aruba.pec.mobile.otp.R

public class RadioFieldView(context: Context, started: RadioState) : BaseView<RadioState>(context, started), Renderable, RadioGroup.OnCheckedChangeListener {
    /**
     * The group reports check changes to this view, which forwards them to the state.
     */
    private val radioGroup = lazy {
        val group = RadioGroup(context)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        group.layoutParams = layoutParams
        group.setOnCheckedChangeListener(this@RadioFieldView)
        return@lazy group
    }

    private val fadeDuration = 200
    private val iconSize = lazy { resources.getDimensionPixelSize(R.dimen.ub_element_radio_icon_size) }

    /**
     * The listener is detached during clearCheck so the reset does not run onCheckedChanged or
     * change the state's selection. It is attached again right after.
     */
    override fun resetChecked() {
        if (hasOptions()) {
            radioGroup.value.setOnCheckedChangeListener(null)
            radioGroup.value.clearCheck()
            radioGroup.value.setOnCheckedChangeListener(this)
        }
    }

    /**
     * The id is the index set in rebuild, and the tag holds the option value. Checking the third
     * button gives id 2 and passes that item's value to selectOption.
     */
    override fun onCheckedChanged(group: RadioGroup, id: Int) {
        val button = findViewById<RadioButton>(id)
        val value = button.tag as String
        state.selectOption(value)
    }

    /**
     * Builds an oval sized iconSize by iconSize, filled with the given color and outlined in the
     * accent color.
     */
    private fun createStrokeDrawable(strokeWidth: Int, @ColorInt color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setSize(iconSize.value, iconSize.value)
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        drawable.setStroke(strokeWidth, colors.value.accent)
        return drawable
    }

    override fun rebuild() {
        val items = state.holder.items
        items.forEachIndexed { index, option ->
            val isLast = index == items.lastIndex

            val optionButton = OptionButton(context).apply {
                // Using the position as the id lets check(chosenIndex) and onCheckedChanged find
                // buttons by index. For three items, the ids are 0, 1 and 2.
                id = index
                val padding = resources.getDimensionPixelSize(R.dimen.ub_element_radio_padding)
                val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only buttons before the last get a bottom margin, so with three options the
                // first two are spaced and the last one is not.
                if (!isLast) {
                    layoutParams.setMargins(0, 0, 0, padding)
                }
                setPadding(padding, 0, 0, 0)
                setLayoutParams(layoutParams)
                gravity = Gravity.TOP
                text = option.label
                tag = option.value
                typeface = theme.value.typefaceRegular
                setTextColor(colors.value.text)
                textSize = theme.value.fonts.textSize
            }

            // StateListDrawable uses the first state that matches. The empty state matches
            // anything, so it is added after state_checked.
            optionButton.buttonDrawable = StateListDrawable().apply {
                setExitFadeDuration(fadeDuration)
                setEnterFadeDuration(fadeDuration)
                val strokeChecked = resources.getDimensionPixelSize(R.dimen.ub_element_radio_stroke_checked)
                addState(intArrayOf(android.R.attr.state_checked), createStrokeDrawable(strokeChecked, colors.value.accentedText))
                val strokeUnchecked = resources.getDimensionPixelSize(R.dimen.ub_element_radio_stroke_not_checked)
                addState(intArrayOf(), createStrokeDrawable(strokeUnchecked, colors.value.card))
            }

            radioGroup.value.addView(optionButton)
        }

        container.value.addView(radioGroup.value)

        // indexOfFirst gives -1 when no item matches the selected value, and then nothing is
        // checked. When an item does match, check runs onCheckedChanged, which calls selectOption
        // with that same value.
        val chosenIndex = state.holder.items.indexOfFirst { it.value == state.holder.selectedValue() }
        if (chosenIndex != -1) {
            radioGroup.value.check(chosenIndex)
        }
    }
}
