/*
 * A clickable, focusable text button that styles itself from theme attributes and swaps its text
 * color with its enabled state. applyStyle reads the casing, text colors, background and ripple
 * tint, and stores an enabled color and a disabled color. The setEnabled override then applies one
 * of the two. Until applyStyle runs, both stored colors are 0, so toggling enabled sets a text
 * color of 0.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import it.aruba.pec.mobile.otp.R
import o.RequestQueueRequestEventListener
import o.addContentView

class DialogButton(
    context: Context,
    attrs: AttributeSet?
) : addContentView(context, attrs) {
    private var cachedColor: Int? = null

    init {
        this.isClickable = true
        this.isFocusable = true
    }

    private var enabledTextColor: Int = 0
    private var disabledTextColor: Int = 0

    /**
     * Theme attributes are mostly read from attrContext, while the disabled color resource and the
     * selector drawable come from builderContext.
     */
    fun applyStyle(
        builderContext: Context,
        attrContext: Context,
        useShadowLayout: Boolean
    ) {
        // A casing value of 1 turns on all caps.
        this.setSupportAllCaps(
            RequestQueueRequestEventListener.onActivityResized(
                attrContext,
                R.attr.md_button_casing
            ) == 1
        )

        // The flag computed from the theme's primary text color picks which disabled color
        // resource is used below.
        val useLightColor = RequestQueueRequestEventListener.onActivityLayout(
            RequestQueueRequestEventListener.ICustomTabsCallback(
                attrContext,
                attr = android.R.attr.textColorPrimary
            )
        )
        // PrimaryColorSupplier is passed as the fallback argument for the md_color_button_text
        // lookup.
        enabledTextColor = RequestQueueRequestEventListener.ICustomTabsCallback(
            attrContext,
            attr = R.attr.md_color_button_text,
            fallback = PrimaryColorSupplier(attrContext)
        )
        val disabledColorRes =
            if (useLightColor) {
                R.color.md_disabled_text_light_theme
            } else {
                R.color.md_disabled_text_dark_theme
            }
        disabledTextColor = RequestQueueRequestEventListener.ICustomTabsCallback(
            builderContext,
            res = disabledColorRes
        )
        this.setTextColor(enabledTextColor)

        val bg: Drawable? = RequestQueueRequestEventListener.IX_(
            builderContext,
            R.attr.md_button_selector
        )
        if (bg is RippleDrawable) {
            val pressedColor = RequestQueueRequestEventListener
                .ICustomTabsCallback(
                    context = builderContext,
                    attr = R.attr.md_ripple_color,
                    fallback = RippleColorSupplier(attrContext)
                )
            // A result of 0 leaves the drawable's own ripple color in place.
            if (pressedColor != 0) {
                bg.setColor(ColorStateList.valueOf(pressedColor))
            }
        }

        this.setBackground(bg)
        if (useShadowLayout) {
            this.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            this.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            this.gravity = Gravity.CENTER
        }

        // Reassigning the current state re-runs setEnabled, so a button that is already disabled
        // switches from the enabled color set above to disabledTextColor.
        this.isEnabled = this.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.setTextColor(if (enabled) enabledTextColor else disabledTextColor)
    }

    companion object
}
