/*
 * A LinkedHashMap that keeps insertion order, checks keys and values with checkNotNull on put and
 * putAll, and can be frozen by clearing isMutable. Once it is frozen, put, putAll, remove and
 * clear throw UnsupportedOperationException. emptyMap returns one shared frozen instance. In
 * equals and hashCode, byte[] values count by content.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class newTaskExecutor<K, V> extends LinkedHashMap<K, V> {
    private static final newTaskExecutor<?, ?> EMPTY = new newTaskExecutor<>();
    /**
     * Every overridden mutator checks this flag first. newTopicsSyncExecutor clears it in
     * toImmutable and reads it in isImmutable and mergeFrom.
     */
    boolean isMutable = true;

    static {
        // Freezes the shared empty map, so put, putAll, remove and clear on the emptyMap result
        // throw instead of changing the shared instance.
        EMPTY.isMutable = false;
    }

    newTaskExecutor() {
    }

    newTaskExecutor(Map<K, V> map) {
        super(map);
    }

    /**
     * byte[] values hash through hashBytes, so content rather than array identity decides the
     * hash, which agrees with the content comparison in equals. EnumValue values throw
     * UnsupportedOperationException.
     */
    private static int hashCodeOf(Object value) {
        if (value instanceof byte[]) {
            return EnhancedIntentService1.hashBytes((byte[]) value);
        }
        if (value instanceof EnhancedIntentService1.EnumValue) {
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    public static <K, V> newTaskExecutor<K, V> emptyMap() {
        return (newTaskExecutor<K, V>) EMPTY;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        // All keys and values are checked before super.putAll runs, so a failing check stops the
        // call before any entry is copied.
        for (K key : map.keySet()) {
            EnhancedIntentService1.checkNotNull(key);
            EnhancedIntentService1.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final void clear() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }

    @Override
    public final V put(K key, V value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        EnhancedIntentService1.checkNotNull(key);
        EnhancedIntentService1.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public final V remove(Object key) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        if (this == map) {
            return true;
        }
        // A size mismatch rules out equality at once. After that, each key of this map must be
        // present in the other map with an equal value.
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = map.get(entry.getKey());
            // byte arrays are compared by content
            if (value instanceof byte[]) {
                if (other instanceof byte[]) {
                    equals = Arrays.equals((byte[]) value, (byte[]) other);
                } else {
                    equals = false;
                }
            } else {
                equals = value.equals(other);
            }
            if (!equals) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = hashCodeOf(entry.getKey());
            // Each entry adds valueHash XOR keyHash, so the sum does not depend on iteration
            // order. For example, key hash 3 and value hash 5 add 6.
            result += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return result;
    }
}
