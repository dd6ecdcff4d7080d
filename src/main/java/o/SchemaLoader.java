/*
 * Provides the lite and full protobuf extension-support objects. The full one is loaded by
 * reflection once, at class initialisation. Any failure there leaves FULL null, so full() throws
 * IllegalStateException instead of returning null.
 */
package o;

final class SchemaLoader {
    private static final ExtensionSupport<?> LITE = new LiteExtensionSupport();
    private static final ExtensionSupport<?> FULL = loadFullSchema();

    private static ExtensionSupport<?> loadFullSchema(){
        try {
            Class clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull");
            return (ExtensionSupport) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static ExtensionSupport<?> lite() {
        return LITE;
    }

    static ExtensionSupport<?> full() {
        ExtensionSupport<?> newFull = FULL;
        if (newFull != null) return newFull;
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
