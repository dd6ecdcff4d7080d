/*
 * Builds a variant of a source with capacity 0 and the SUSPEND strategy: sources implementing
 * unregisterDeviceIdChangeListener build it themselves, and others are wrapped in a new
 * createDeviceProtectedStorageContext.
 */
package o;

public final class ContinuationUtils {
    public static bindServiceAsUser intercepted(bindServiceAsUser source) {
        getWallpaperDesiredMinimumWidth strategy = getWallpaperDesiredMinimumWidth.SUSPEND;
        if (source instanceof unregisterDeviceIdChangeListener) {
            return ((unregisterDeviceIdChangeListener) source).extraCallback((lambdagetFetchHandler0) getFetchHandler.onActivityLayout, 0, strategy);
        }
        return new createDeviceProtectedStorageContext<>(source, null, 0, strategy, 2, null);
    }
}
