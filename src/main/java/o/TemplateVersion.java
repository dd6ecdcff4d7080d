package o;

/**
 * A ValueProperty that also exposes a Versioned view of its value.
 */
public interface TemplateVersion<V>
extends ValueProperty<V> {
    public Versioned<V> getVersioned();

    /**
     * Combines ValueProperty.ICustomTabsCallback with a TypedItem of UserAgentPublisher.
     */
    public static interface Versioned<V>
    extends ValueProperty.ICustomTabsCallback<V>,
    TypedItem<UserAgentPublisher> {
    }
}
