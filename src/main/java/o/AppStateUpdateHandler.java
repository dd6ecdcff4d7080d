/*
 * Supplier of a FrameMetricsRecorder.
 */
package o;

public interface AppStateUpdateHandler {
    FrameMetricsRecorder extraCallback();
}
