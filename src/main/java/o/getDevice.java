/*
 * Base class allowing a single initialization: initialize runs onInitialize, calls
 * onRelationshipValidationResult_3.asInterface() and only then sets the flag, and a second call
 * throws; requireInitialized lets subclasses reject use before that.
 */
package o;

abstract class getDevice extends getGenerator {
    private boolean initialized;

    getDevice(getIdentifier streamIdentifier) {
        super(streamIdentifier);
        onRelationshipValidationResult_3.writeTypedObject();
    }

    protected final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // The boolean from onInitialize is ignored; if it throws, the flag stays false and
            // initialize can be called again.
            onInitialize();
            onRelationshipValidationResult_3.asInterface();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected abstract boolean onInitialize();
}
