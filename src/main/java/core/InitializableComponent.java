/*
 * Adds a one-time initialization flag on top of BaseComponent. Subclasses pick the path:
 * initialize() or initializeWithSetup().
 */
package core;

abstract class InitializableComponent extends BaseComponent {
    private boolean initialized;


    InitializableComponent(ServiceHub received) {
        super(received);
        // Calls initialize() on the hub, not on this component, so this component's flag stays
        // false here.
        delegate.initialize();
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected abstract boolean shouldInitialize();

    // Hook run by initializeWithSetup() before the component is marked initialized.
    protected void onInitialize() {
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // The component is marked initialized only when shouldInitialize() returns false. When it
        // returns true, the flag stays unset so initializeWithSetup() can still run later.
        if (!shouldInitialize()) {
            delegate.onComponentInitialized();
            initialized = true;
        }
    }

    public final void initializeWithSetup() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        onInitialize();
        delegate.onComponentInitialized();
        initialized = true;
    }

    final boolean isInitialized() {
        return (initialized);
    }
}
