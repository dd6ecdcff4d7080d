/*
 * Reports whether libcore.io.Memory can be loaded outside Robolectric. Both class probes run once,
 * when this class is initialised.
 */
package o;

final class MemoryAccess {
    private static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    private static final boolean IS_ROBOLECTRIC = (((Class) loadClass("org.robolectric.Robolectric")) != null);

    static boolean isAvailable() {
        return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    /**
     * Any Throwable while loading becomes null, so a missing class simply reads as absent.
     */
    private static <T> Class<T> loadClass(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
