/*
 * Tells whether a touch-exploration screen reader is active, read afresh from AccessibilityManager
 * on every call.
 */
package o

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Stateless: nothing is cached between calls.
 */
object AccessibilityState {
    @JvmStatic
    fun isTouchAccessibilityEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val accessibilityEnabled = manager.isEnabled
        val touchExplorationEnabled = manager.isTouchExplorationEnabled
        // True only when accessibility and touch exploration are both on, as with a screen reader.
        return accessibilityEnabled && touchExplorationEnabled
    }
}
