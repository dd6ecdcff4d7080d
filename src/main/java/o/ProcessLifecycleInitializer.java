/*
 * Lookup that reports whether a message type is supported and returns a MessageSchemaInfo for it.
 */
package o;

interface ProcessLifecycleInitializer {
    boolean isSupported(Class<?> messageType);

    MessageSchemaInfo getFactory(Class<?> messageType);
}
