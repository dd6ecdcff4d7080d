/*
 * Wraps another ObjectProvider and passes its value through unchanged. The value is cast to
 * buildInstanceIdentifierChanged, and a null value throws NullPointerException instead of being
 * returned.
 */
package o;

public final class lambdathen0comgooglefirebasecrashlyticsinternalsettingsSettingsController1 implements ObjectProvider {
    private final ObjectProvider delegate;

    @Override
    public final Object get() {
        // A non-null value of another type fails this cast with ClassCastException.
        buildInstanceIdentifierChanged value = (buildInstanceIdentifierChanged) this.delegate.get();
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public lambdathen0comgooglefirebasecrashlyticsinternalsettingsSettingsController1(ObjectProvider delegate) {
        this.delegate = delegate;
    }
}
