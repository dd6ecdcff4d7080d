/*
 * Reports whether the system accessibility manager is enabled and has touch exploration turned on.
 */
package o

import android.content.Context
import android.view.accessibility.AccessibilityManager

public object AccessibilityUtils {
  @JvmStatic
  public fun isTouchAccessibilityEnabled(context: Context): Boolean {
    val manager = context.getSystemService("accessibility") as AccessibilityManager
    val enabled = manager.isEnabled
    val touchExplorationEnabled = manager.isTouchExplorationEnabled
    // Both flags must be true, so touch exploration with the manager disabled returns false.
    return enabled && touchExplorationEnabled
  }
}
