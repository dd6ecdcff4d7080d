/*
 * Gives static access to the FrameMetricsRecorder reached through UsabillaInternal.
 */
package o

import com.usabilla.sdk.ubform.UsabillaInternal

internal object UsabillaFeedback {

    @JvmStatic
    fun recorder(): FrameMetricsRecorder {
        return UsabillaInternal.ICustomTabsCallback.onActivityResized().extraCallback()
    }
}
