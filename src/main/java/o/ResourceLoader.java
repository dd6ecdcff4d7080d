/*
 * Opens a class-path resource as a stream, using the loader of this class when it has one. The
 * caller owns the returned stream and must close it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public final InputStream getResourceAsStream(String name) {
        try {
            // A null name fails here with an exception, which the catch passes on unchanged.
            Intrinsics.checkNotNullParameter(name, "");
            ClassLoader classLoader = getClass().getClassLoader();
            // A null class loader means the bootstrap loader, so the lookup falls back to the
            // system loader.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL resource = classLoader.getResource(name);
            if (resource == null) {
                // A missing resource yields null rather than an exception.
                return null;
            }
            URLConnection openConnection = resource.openConnection();
            // Caches are off so a resource inside a jar is not read through a shared cached
            // connection.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable throwable) {
            // Any failure, including IOException, passes up unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
