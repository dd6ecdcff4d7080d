/*
 * Marker interface that adds nothing to the getLastFetchETag interface it extends.
 */
package o;

public interface extractConfigs extends getLastFetchETag {
}
