/*
 * Process-wide singleton that lazily creates one schema per message class through a factory and
 * caches it in a concurrent map, so later lookups for that class return the stored schema.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final PreferenceGroup factory = new DefaultPreferenceGroup();
    private final ConcurrentMap<Class<?>, ListPreference<?>> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public final <T> ListPreference<T> schemaFor(Class<T> cls) {
        FragmentContainerView.checkNotNull(cls, "messageType");
        ListPreference<T> schema = (ListPreference<T>) this.schemas.get(cls);
        if (schema == null) {
            // Concurrent misses for the same class may each build a schema here.
            schema = this.factory.createSchema(cls);
            FragmentContainerView.checkNotNull(cls, "messageType");
            FragmentContainerView.checkNotNull(schema, "schema");
            // putIfAbsent keeps the first stored schema; a losing thread discards its own and
            // returns that one, so all callers share one instance.
            ListPreference<T> existing = (ListPreference<T>) this.schemas.putIfAbsent(cls, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}
