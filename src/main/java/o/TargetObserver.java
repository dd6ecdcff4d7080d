/*
 * Listener that passes each ResultEvent's result to the target StateManager with false, only while
 * the manager reports itself active.
 */
package o;

public final class TargetObserver implements ValueListener {
    public final StateManager target;

    public TargetObserver(StateManager manager) {
        this.target = manager;
    }

    @Override
    public final void onValue(Object obj) {
        StateManager manager = this.target;
        // The cast comes before the active check, so a value of another type throws
        // ClassCastException even when inactive.
        ResultEvent event = (ResultEvent) obj;
        if (manager.isActive()) {
            manager.update(event.getResult(), false);
        }
    }
}
