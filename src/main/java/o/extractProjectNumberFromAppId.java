/*
 * Generic interface that adds a setter taking a property and a value to the getter it narrows from
 * getFetchUrl.
 */
package o;

public interface extractProjectNumberFromAppId<T, V> extends getFetchUrl<T, V> {
    void ICustomTabsCallback(updateLastFetchAsThrottled<?> property, V v);

    @Override // o.getFetchUrl
    V extraCallback(T t, updateLastFetchAsThrottled<?> property);
}
