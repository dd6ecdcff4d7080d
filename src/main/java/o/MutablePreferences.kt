/*
 * Holds typed preference keys mapped to values, which can be edited only while the frozen flag is
 * false. The set and remove methods check that flag before touching the backing map. Reads go
 * straight to the map, and asMap returns a read-only view of it. Equality and hashing depend only
 * on the map contents.
 */
package o

import o.Preferences.Key
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    @JvmField val preferences: MutableMap<Key<*>, Any>,
    isFrozen: Boolean,
) : Preferences() {
    private val frozen: AtomicBoolean

    init {
        frozen = AtomicBoolean(isFrozen);
    }

    override fun <T> get(key: Key<T>): T? {
        return preferences[key] as T?;
    }

    override fun asMap(): Map<Key<*>, Any> {
        val unmodifiableMap: Map<Key<*>, Any> = Collections.unmodifiableMap(preferences);
        return unmodifiableMap;
    }

    constructor() : this(LinkedHashMap(), true);

    public operator fun <T> set(key: Key<T>, value: T?): Unit {
        // Once frozen is true, this throws IllegalStateException. Within this class the flag is
        // set only at construction.
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." };
        if (value == null) {
            remove(key);
        } else if (value is Set<*>) {
            // The set is copied and wrapped read-only, so later changes to the caller's set do not
            // reach the stored value.
            val unmodifiableSet: Set<*> = Collections.unmodifiableSet(value.toSet());
            preferences.set(key, unmodifiableSet);
        } else {
            preferences.set(key, value);
        };
    }

    public fun <T> remove(key: Key<T>): T? {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." };
        return preferences.remove(key) as T?;
    }

    public override fun equals(other: Any?): Boolean {
        return other is MutablePreferences && preferences == other.preferences;
    }

    public override fun hashCode(): Int {
        return preferences.hashCode();
    }

    public override fun toString(): String {
        return preferences.entries.joinToString(",\n", "{\n", "\n}", transform = EntryFormatter);
    }
}
