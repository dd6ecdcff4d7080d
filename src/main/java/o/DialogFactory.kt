/*
 * Gives callers one call: a new Builder for the context is the block's receiver, then it is built.
 */
package o

import android.content.Context

object DialogFactory {
    /** Builds a confirmation dialog from the settings made in the block. */
    @JvmStatic
    fun create(context: Context, block: ConfirmationDialog.Builder.() -> Unit): ConfirmationDialog =
        ConfirmationDialog.Builder(context).apply(block).build()
}
