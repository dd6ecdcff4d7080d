/*
 * Declares calls that take onProvideAutofillVirtualStructure requests or
 * setOnReceiveContentListener responses and return willNotDraw, willNotCacheDrawing, a Long or a
 * nested extraCallback, plus several no-argument calls; all behavior comes from implementers.
 */
package o

interface getContentDescription {
    fun extraCallback(response: setOnReceiveContentListener): willNotDraw

    fun extraCallbackWithResult(): getAccessibilityNodeProvider?

    fun extraCallbackWithResult(request: onProvideAutofillVirtualStructure)

    fun onActivityResized()

    fun onActivityLayout(response: setOnReceiveContentListener): Long

    /**
     * This overload pairs a request with a Long to produce a willNotCacheDrawing.
     */
    fun onActivityLayout(cachedDuration: onProvideAutofillVirtualStructure, bytes: Long): willNotCacheDrawing

    fun onActivityLayout()

    fun extraCallback()

    fun ICustomTabsCallback(isStopping: Boolean): setOnReceiveContentListener.extraCallback

    companion object {
        const val DISCARD_STREAM_TIMEOUT_MILLIS = 100
    }
}
