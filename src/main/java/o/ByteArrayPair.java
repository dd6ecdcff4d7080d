package o;

/**
 * Holds two byte arrays. Instances come from the nested builder.
 */
public abstract class ByteArrayPair {
    public abstract byte[] onActivityLayout();

    public abstract byte[] onActivityResized();

    /**
     * The setters return a builder, so calls can be chained. build() produces the result.
     */
    public abstract static class Builder {
        public abstract Builder ICustomTabsCallback(byte[] bytes);

        public abstract Builder onActivityResized(byte[] bytes);

        public abstract ByteArrayPair build();
    }
}
