package o;

/**
 * Holds two byte arrays. Instances come from the nested builder.
 */
public abstract class setCornerRadius {
    public abstract byte[] onActivityLayout();

    public abstract byte[] onActivityResized();

    /**
     * The setters return a builder, so calls can be chained. onActivityResized() produces the
     * result.
     */
    public abstract static class onActivityLayout {
        public abstract onActivityLayout ICustomTabsCallback(byte[] bytes);

        public abstract onActivityLayout onActivityResized(byte[] bytes);

        public abstract setCornerRadius onActivityResized();
    }
}
