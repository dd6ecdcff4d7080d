/*
 * Handles one chain step by casting the chain to findFocus, passing it to
 * findFocus.onActivityLayout, and returning that result's onActivityResized for the chain's
 * onActivityLayout.
 */
package o

import java.io.IOException

object getContentCaptureSession : onInitializeAccessibilityEvent {

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun onActivityLayout(chain: onInitializeAccessibilityEvent.extraCallback): setOnReceiveContentListener {
        // A chain of any other type makes this cast throw ClassCastException.
        val realChain = chain as findFocus

        return findFocus.onActivityLayout(
            realChain, 0, realChain.extraCallbackWithResult.onActivityResized(realChain), null, 0, 0, 0, 61
        ).onActivityResized(realChain.onActivityLayout)
    }
}
