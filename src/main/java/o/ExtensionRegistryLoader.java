/*
 * Looks up the full protobuf extension registry class by reflection once at class load. It falls
 * back to the lite empty registry when that class is absent or the reflective call fails.
 */
package o;

final class ExtensionRegistryLoader {
    private static Class<?> registryClass = loadRegistryClass();

    private static Class<?> loadRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // A missing class leaves registryClass null, so emptyRegistry skips reflection
            // entirely.
            return null;
        }
    }

    public static ProtoExtensionRegistry emptyRegistry() {
        if (registryClass != null) {
            try {
                return (ProtoExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                // fall back to the lite empty registry below
            }
        }
        return ProtoExtensionRegistry.EMPTY;
    }
}
