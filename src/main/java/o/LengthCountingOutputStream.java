/*
 * Abstract read-only Map.Entry whose subclasses supply the key and value; equality, hashing and
 * text follow the Map.Entry contract, so an instance equals any other entry with an equal key and
 * value.
 */
package o;

import java.util.Map;

abstract class LengthCountingOutputStream<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public V setValue(V v) {
        // Entries cannot be changed through this type.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = getKey();
        Object otherKey = entry.getKey();
        // Keys match when both are null or equal; the key variable is then reused to hold this
        // entry's value for the second comparison.
        if (key == otherKey || (key != null && key.equals(otherKey))) {
            key = getValue();
            Object value = entry.getValue();
            if (key == value || (key != null && key.equals(value))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        int i = 0;
        // A null key or value contributes 0, so an entry with both null hashes to 0.
        int hashCode = key == null ? 0 : key.hashCode();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        K key = getKey();
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(getValue());
        // Capacity is the key text length, plus one for "=", plus the value text length.
        StringBuilder stringBuilder = new StringBuilder((String.valueOf(keyText).length() + 1) + String.valueOf(valueText).length());
        stringBuilder.append(keyText);
        stringBuilder.append("=");
        stringBuilder.append(valueText);
        return stringBuilder.toString();
    }
}
