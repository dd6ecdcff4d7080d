/*
 * Source able to build a derived source from a context, capacity and strategy.
 */
package o;

public interface unregisterDeviceIdChangeListener<T> extends bindServiceAsUser<T> {
    bindServiceAsUser<T> extraCallback(lambdagetFetchHandler0 context, int capacity, getWallpaperDesiredMinimumWidth strategy);
}
