/*
 * Lazily resolved message field whose hash, equality and string form all come from the message
 * returned by getValue with defaultInstance. LazyIterator wraps a map's entry iterator and
 * replaces each entry holding a LazyMessageField with a LazyEntry. A LazyEntry's getValue returns
 * the resolved message, and its setValue swaps in a new one, so callers iterating such a map see
 * messages rather than lazy fields.
 */
package app;

import java.util.Iterator;
import java.util.Map;

public final class LazyMessageField extends LazyFieldBase {
    public LiteMessage defaultInstance;

    @Override
    public final int hashCode() {
        return getValue(this.defaultInstance).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // obj is compared with the resolved message, not with another LazyMessageField's fields.
        return getValue(this.defaultInstance).equals(obj);
    }

    @Override
    public final String toString() {
        return getValue(this.defaultInstance).toString();
    }

    // Wraps entries whose value is a lazy field so that callers see the resolved message.
    static final class LazyIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final void remove() {
            this.iterator.remove();
        }

        @Override
        public final Object next() {
            Map.Entry<K, Object> next = this.iterator.next();
            // Only entries whose value is a LazyMessageField are wrapped; any other entry is
            // returned unchanged.
            if (next.getValue() instanceof LazyMessageField) {
                return new LazyEntry(next, (byte) 0);
            }
            return next;
        }
    }

    static final class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyMessageField> entry;

        LazyEntry(Map.Entry entry, byte b) {
            this(entry);
        }

        private LazyEntry(Map.Entry<K, LazyMessageField> entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyMessageField value = this.entry.getValue();
            // A null field resolves to null instead of being resolved.
            if (value == null) {
                return null;
            }
            return value.getValue(value.defaultInstance);
        }

        @Override
        public final Object setValue(Object obj) {
            // Only LiteMessage values are accepted; anything else throws IllegalArgumentException
            // and leaves the field unchanged.
            if (obj instanceof LiteMessage) {
                LazyFieldBase value = this.entry.getValue();
                LiteMessage newValue = (LiteMessage) obj;
                LiteMessage oldValue = value.message;
                value.message = newValue;
                // The cached form is cleared and the field marked changed, so the old cached form
                // is not used for the new message.
                value.cachedForm = null;
                value.valueChanged = true;
                return oldValue;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }
}
