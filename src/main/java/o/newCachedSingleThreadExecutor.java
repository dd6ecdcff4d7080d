/*
 * Holds the head entry of a chain whose entries each carry a key, a value and next/prev links.
 */
package o;

public final class newCachedSingleThreadExecutor<K, V> {
    Entry<K, V> head;

    static final class Entry<K, V> {

        public V value;
        public K key;
        public FirebaseMessagingExternalSyntheticLambda9.extraCallback next;
        public FirebaseMessagingExternalSyntheticLambda9.extraCallback prev;
    }
}
