/*
 * Singleton key typed to CallableMember; the private constructor leaves INSTANCE as its only
 * instance.
 */
package o;

public final class SessionDataStoreConfigs
    implements DataKeys.onActivityResized<CallableMember> {

    public static final SessionDataStoreConfigs INSTANCE = new SessionDataStoreConfigs();

    private SessionDataStoreConfigs() {
    }
}
