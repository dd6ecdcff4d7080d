/*
 * Declares a single query that reports whether background initialization has finished.
 */
package app;

public interface BackgroundInitializer {

    boolean isInitialized();
}
