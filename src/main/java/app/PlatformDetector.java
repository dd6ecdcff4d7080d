/*
 * At class load it checks whether libcore.io.Memory can be loaded and Robolectric is absent, and
 * it treats that combination as running on the real platform runtime.
 */
package app;

final class PlatformDetector {
    private static final Class<?> MEMORY_CLASS = loadClassOrNull("libcore.io.Memory");
    private static final boolean ROBOLECTRIC_PRESENT = loadClassOrNull("org.robolectric.Robolectric") != null;

    static boolean isPlatformRuntime() {
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    private static <T> Class<T> loadClassOrNull(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

}
