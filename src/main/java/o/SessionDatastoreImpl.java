/*
 * Checks a module descriptor by looking up MODULE_KEY on it. It throws updateSessionId, naming the
 * descriptor, when that lookup returns null, and returns normally otherwise.
 */
package o;

public final class SessionDatastoreImpl {

    private static final ModuleCapability<InvalidModuleNotifier> MODULE_KEY =
        new ModuleCapability<>("InvalidModuleNotifier");

    public static final void validateModuleDescriptor(ModuleDescriptor value) {
        createExceptionWithGenericMessage.ICustomTabsCallback(value, "");

        Object capability = value.extraCallback(MODULE_KEY);
        if (capability != null) {
            capability = UserAgentPublisher.INSTANCE;
        } else {
            capability = null;
        }

        if (capability == null) {
            throw new updateSessionId("Accessing invalid " +
                "module descriptor " + value);
        }
    }
}
