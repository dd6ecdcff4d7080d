package o

import android.content.Context
import android.view.View

/**
 * EVENT is declared `in`, so a view of a supertype of events can stand where a view of a subtype
 * is expected.
 */
interface EventView<in EVENT> {

    /**
     * Instance of the Android view element
     */
    val view: android.view.View

    /**
     * Creates the view element
     */
    fun createView(context: Context): View

    /**
     * Clears the view
     */
    fun clear()

    /**
     * Stream of events for the view
     */
    fun eventStream(): EventStream<EVENT>

    /**
     * State of the view
     */
    fun state(): ViewState

    /**
     * Sets the callback for visibility changes of the view
     */
    fun setOnVisibilityChanged(listener: ((Boolean) -> Unit)?)

    /**
     * Listener of the view
     */
    fun listener(): ConfigListener

    /**
     * Tells the view to update
     */
    fun notifyUpdate()

}
