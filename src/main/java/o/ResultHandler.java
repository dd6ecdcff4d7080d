/*
 * Observer that passes each non-null result to its controller and refreshes it. It then publishes
 * null on the state's result event, creating that event on first use; null values are ignored.
 */
package o;

public final class ResultHandler implements ValueObserver {
    public final ResultController controller;

    public ResultHandler(ResultController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultController controller = this.controller;
        ResultContract.Result result = (ResultContract.Result) obj;
        if (result != null) {
            controller.handleResult(result);
            controller.refresh();
            ControllerState state = controller.state;
            if (state.resultEvent == null) {
                state.resultEvent = new ObservableValue<>();
            }
            ControllerState.publish(state.resultEvent, null);
        }
    }
}
