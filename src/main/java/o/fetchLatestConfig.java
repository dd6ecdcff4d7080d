/*
 * Holds one shared instance that the static initializer builds as an updateInMemoryConfigContainer
 * and casts to the field's type. If the cast fails, the class loaders of the two types are
 * compared. A mismatch is reported as a ClassNotFoundException that carries the cast error as its
 * cause; otherwise the ClassCastException itself propagates.
 */
package o;

public final class fetchLatestConfig {
    public static final lambdafetchLatestConfig0comgooglefirebaseremoteconfiginternalConfigAutoFetch extraCallback;

    static {
        try {
            updateInMemoryConfigContainer container = new updateInMemoryConfigContainer();
            lambdafetchLatestConfig0comgooglefirebaseremoteconfiginternalConfigAutoFetch instance;
            try {
                instance = (lambdafetchLatestConfig0comgooglefirebaseremoteconfiginternalConfigAutoFetch) container;
            } catch (ClassCastException e) {
                ClassLoader loader = container.getClass().getClassLoader();
                ClassLoader baseLoader = lambdafetchLatestConfig0comgooglefirebaseremoteconfiginternalConfigAutoFetch.class.getClassLoader();
                if (!createExceptionWithGenericMessage.onActivityResized(loader, baseLoader)) {
                    StringBuilder sb = new StringBuilder("Instance class was loaded from a different classloader: ")
                            .append(loader).append(", base type classloader: ").append(baseLoader);
                    throw new ClassNotFoundException(sb.toString(), (Throwable) e);
                }
                throw e;
            }
            extraCallback = instance;
        } catch (Throwable thrown) {
            // The JVM wraps any non-Error thrown from a static initializer in
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
