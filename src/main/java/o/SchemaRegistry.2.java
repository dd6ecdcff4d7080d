/*
 * Process-wide cache of type schemas keyed by message class. Each schema is created on its first
 * request by a DefaultSchemaCreator and reused afterwards.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
   private static final SchemaRegistry INSTANCE = new SchemaRegistry();
   private final SchemaCreator factory = new DefaultSchemaCreator();
   private final ConcurrentMap<Class<?>, TypeSchema<?>> cache = new ConcurrentHashMap();

   private SchemaRegistry() {
   }

   public static SchemaRegistry getInstance() {
      return INSTANCE;
   }

   public final <T> TypeSchema<T> schemaFor(Class<T> messageType) {
      ArgumentChecks.checkNotNull(messageType, "messageType");
      TypeSchema cached = (TypeSchema)this.cache.get(messageType);
      TypeSchema schema = cached;
      if (cached == null) {
         TypeSchema created = this.factory.createSchema(messageType);
         ConcurrentMap map = this.cache;
         ArgumentChecks.checkNotNull(messageType, "messageType");
         ArgumentChecks.checkNotNull(created, "schema");
         // putIfAbsent settles races: when two threads create a schema for the same class, both
         // get the one stored first, and the other is discarded.
         schema = (TypeSchema)map.putIfAbsent(messageType, created);
         schema = schema == null ? created : schema;
      }

      return schema;
   }
}
