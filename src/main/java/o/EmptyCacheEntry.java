/*
 * Cache entry that adds no state or behavior beyond CacheEntryBase.
 */
package o;

final class EmptyCacheEntry extends CacheEntryBase {
    public EmptyCacheEntry() {
    }
}
