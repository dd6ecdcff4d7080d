/*
 * Lifecycle observer that waits for the creation event, detaches itself from the source's
 * lifecycle and then asks the restorer to restore saved state.
 */
package app;

public final class OnCreateObserver implements EventObserver {
    private final StateRestorer restorer;

    public OnCreateObserver(StateRestorer restorer) {
        Checks.checkNotNullParameter(restorer, "");
        this.restorer = restorer;
    }

    @Override
    public final void onEvent(LifecycleSource source, ComponentLifecycle.Event event) {
        Checks.checkNotNullParameter(source, "");
        Checks.checkNotNullParameter(event, "");
        // Any event other than ON_CREATE throws IllegalStateException naming that event, so
        // restore never runs for it.
        if (event != ComponentLifecycle.Event.ON_CREATE) {
            StringBuilder sb = new StringBuilder("Next event must be ON_CREATE, it was ");
            sb.append(event);
            throw new IllegalStateException(sb.toString());
        }
        // One-shot: detach first, then restore the saved state.
        source.getLifecycle().removeObserver(this);
        this.restorer.restore();
    }
}
