/*
 * Contract for building a View from a Context, with three placement options.
 */
package o

import android.content.Context
import android.view.View

interface ViewProvider<T> {

    fun createView(context: Context): View

    enum class Placement {
        HOVER,
        BOTTOM,
        ABOVE_KEYBOARD
    }
}
