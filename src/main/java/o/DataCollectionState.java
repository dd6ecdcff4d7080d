/*
 * Provides a single shared instance, created in the static initializer and returned by
 * ICustomTabsCallback(). Every constructor path ends in the boolean constructor, which passes a
 * getContract named "DefaultBuiltIns" to the superclass and then calls onActivityLayout(false).
 */
package o;

public final class DataCollectionState extends AutoSessionEventEncoderProcessDetailsEncoder {
    public static final ICustomTabsCallback extraCallback;
    private static final DataCollectionState onActivityLayout;

    /**
     * Nested class with no state; its byte constructor only delegates to the private one.
     */
    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        public ICustomTabsCallback(byte b) {
            this();
        }
    }

    private DataCollectionState(boolean flag) {
        super((ExternalOverridabilityCondition) new getContract("DefaultBuiltIns"));
        onActivityLayout(false);
    }

    public static final DataCollectionState ICustomTabsCallback() {
        return onActivityLayout;
    }

    static {
        // The nested instance is assigned before the shared instance is built.
        ICustomTabsCallback iCustomTabsCallback = new ICustomTabsCallback((byte) 0);
        extraCallback = iCustomTabsCallback;
        onActivityLayout = new DataCollectionState((byte) 0);
    }

    public DataCollectionState() {
        this((byte) 0);
    }

    private DataCollectionState(byte b) {
        this(true);
    }
}
