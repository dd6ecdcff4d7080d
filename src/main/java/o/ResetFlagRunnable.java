/*
 * Runnable that clears the pending flag on the controller's shared state when run.
 */
package o;

public final class ResetFlagRunnable implements Runnable {
    public final ResultController controller;

    public ResetFlagRunnable(ResultController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.state.pending = false;
    }
}
