/*
 * Process-wide cache of type schemas keyed by class. Each schema is created on first request
 * through DefaultSchemaCreator and reused after that.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaCache {
    private final ConcurrentMap<Class<?>, TypeSchema<?>> schemas = new ConcurrentHashMap<>();
    private final SchemaCreator factory = new DefaultSchemaCreator();
    private static final SchemaCache INSTANCE = new SchemaCache();

    public static SchemaCache getInstance() {
        return INSTANCE;
    }

    public final <T> TypeSchema<T> schemaFor(Class<T> cls) {
        NullGuard.checkNotNull(cls, "messageType");
        TypeSchema<T> schema = (TypeSchema) this.schemas.get(cls);
        if (schema == null) {
            schema = this.factory.createSchema(cls);
            NullGuard.checkNotNull(cls, "messageType");
            NullGuard.checkNotNull(schema, "schema");
            // Two threads can both create a schema for the same class. putIfAbsent keeps whichever
            // was stored first, and the other thread returns that stored schema, so every caller
            // gets one instance per class.
            TypeSchema<?> putIfAbsent = this.schemas.putIfAbsent(cls, schema);
            if (putIfAbsent != null) {
                return (TypeSchema<T>) putIfAbsent;
            }
        }
        return schema;
    }

    public final <T> TypeSchema<T> schemaFor(T t) {
        // Uses the runtime class, so a subclass instance gets the subclass's schema.
        return schemaFor((Class<T>) t.getClass());
    }

    private SchemaCache() {
    }
}
