/*
 * BridgeBase extension exposing two listeners, a code, cancellation and a task submit that can
 * throw.
 */
package o;

public interface SetupListenerBridge extends BridgeBase {
    CancelHandle cancel();

    int getCode();

    BridgeListener getFirstListener();

    BridgeListener getSecondListener();

    void submit(SubmitTask task) throws SubmitTask.SubmitException;
}
