/*
 * Process-wide holder for FeatureFlags. The singleton builds its supplier with Suppliers.memoize
 * over a FeatureFlagsFactory, and isEnabled reads isEnabled from whatever that supplier returns.
 */
package o;

public final class FeatureFlagsHolder implements Supplier
{
    private static FeatureFlagsHolder INSTANCE;
    private final Supplier<FeatureFlags> supplier;
    
    static {
        FeatureFlagsHolder.INSTANCE = new FeatureFlagsHolder();
    }
    
    private FeatureFlagsHolder() {
        this.supplier = Suppliers.memoize(new FeatureFlagsFactory());
    }
    
    @Override
    public final Object get() {
        return this.supplier.get();
    }
    
    public static boolean isEnabled() {
        return ((FeatureFlags)FeatureFlagsHolder.INSTANCE.get()).isEnabled();
    }
}
