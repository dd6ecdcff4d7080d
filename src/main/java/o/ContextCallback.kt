package o

import android.content.Context

/**
 * One callback that hands over an Android Context once it is available.
 */
interface ContextCallback {
    /**
     * Notifies the implementor that a context is available.
     *
     * @param context The android context.
     */
    fun onContextAvailable(context: Context)
}
