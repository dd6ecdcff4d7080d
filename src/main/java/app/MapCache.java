/*
 * Backs an EntryMap with a HashMap from each key to its entry, so getEntry is a direct hash
 * lookup. putIfAbsent records the entry that addEntry returns, and remove clears both the base
 * structure and this index.
 */
package app;

import java.util.HashMap;

public final class MapCache<K, V>
  extends EntryMap<K, V>
{
  public final HashMap<K, EntryMap.Entry<K, V>> entries = new HashMap();

  @Override
  protected final EntryMap.Entry<K, V> getEntry(K key)
  {
    return (EntryMap.Entry)this.entries.get(key);
  }

  @Override
  public final V remove(K key)
  {
    V removed = super.remove(key);
    // Dropping the key from the index as well keeps later getEntry and putIfAbsent calls from
    // finding the removed entry.
    this.entries.remove(key);
    return removed;
  }

  // Returns the existing value, or adds the entry and returns null.
  @Override
  public final V putIfAbsent(K key, V value)
  {
    EntryMap.Entry existing = (EntryMap.Entry)this.entries.get(key);
    if (existing != null) {
      return (V)existing.value;
    }
    this.entries.put(key, addEntry(key, value));
    return null;
  }
}
