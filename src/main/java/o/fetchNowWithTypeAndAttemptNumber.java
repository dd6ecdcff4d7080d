/*
 * Abstract reflective property reference. Its getter and onActivityResized both delegate to the
 * object from getReflected, which must be a ConfigMetadataClientBackoffMetadata; computeReflected
 * builds that object from this instance, and invoke calls onActivityLayout.
 */
package o;

public abstract class fetchNowWithTypeAndAttemptNumber extends updateBackoffMetadataWithLastFailedFetchTime implements ConfigMetadataClientBackoffMetadata {
    public fetchNowWithTypeAndAttemptNumber() {
    }

    // The given flags are ignored; 1 is always passed on.
    public fetchNowWithTypeAndAttemptNumber(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, 1);
    }

    @Override
    protected logParameterValueDoesNotExist computeReflected() {
        return lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.onActivityResized(this);
    }

    @Override
    public Object invoke() {
        return onActivityLayout();
    }

    @Override // o.ConfigMetadataClientBackoffMetadata
    public final ConfigMetadataClientBackoffMetadata.onActivityResized onActivityResized() {
        return ((ConfigMetadataClientBackoffMetadata) getReflected()).onActivityResized();
    }

    /**
     * Returns the same object as onActivityResized above, so both accessors agree.
     */
    @Override
    public updateLastFetchAsThrottled.onActivityLayout getGetter() {
        return ((ConfigMetadataClientBackoffMetadata) getReflected()).onActivityResized();
    }
}
