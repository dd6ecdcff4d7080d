/*
 * Private singleton CaptureState whose toString returns the readable name "Active".
 */
package o

private object Active : CaptureState {

    override fun toString() = "Active"

}
