/*
 * Static shortcut returning the TaskWrapper produced by detect.extraCallbackWithResult().
 */
package o;

public final class CycleDetectorComponentNode {
    public static TaskWrapper onActivityResized() {
        return detect.extraCallbackWithResult();
    }
}
