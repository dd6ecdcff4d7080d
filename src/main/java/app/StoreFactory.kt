/*
 * Builds a getInsetsForType by passing the file source, lineform, a one-element list made from
 * axusphere, the buttons-or-default piece and the scope to WindowInsetsCompatImpl29.
 */
package app

import java.io.File
import kotlinx.coroutines.CoroutineScope
import o.WindowInsetsCompatImpl20
import o.WindowInsetsCompatImpl28
import o.WindowInsetsCompatImpl29
import o.getBlocking
import o.getInsetsForType
import o.isVisible
import o.loadReflectionField
import o.setFillViewport
import o.setNestedScrollingEnabled

object StoreFactory {
    @JvmStatic
    fun <T> create(lineform: WindowInsetsCompatImpl28<T>, buttons: setNestedScrollingEnabled<T>?, axusphere: List<WindowInsetsCompatImpl20<T>>, tones: CoroutineScope, bond: getBlocking<File>): getInsetsForType<T> {
        // A null buttons falls back to a new setFillViewport instance.
        val piece: isVisible<T> = buttons ?: setFillViewport()
        val sortedWith = loadReflectionField.extraCallbackWithResult.ICustomTabsCallback(axusphere)
        val list = java.util.Collections.singletonList(sortedWith)
        return WindowInsetsCompatImpl29(bond, lineform, list, piece, tones)

    }
}
