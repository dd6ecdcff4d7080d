/*
 * Generic key-to-value store whose lookups can fall back to a supplied default.
 */
package o;

import java.util.function.BiConsumer;

public interface KeyValueStore<K, V> {
    KeyValueStore<K, V> copy();


    V put(K key, V value);
    void forEach(BiConsumer<K, V> biConsumer);

    V get(Object obj);

    V getOrDefault(K key, V defaultValue);

    int size();
}
