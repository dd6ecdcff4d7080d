/*
 * Groups serializers for AtomicBoolean, AtomicInteger and AtomicLong. Each reads the current value
 * with a single get() and writes it as the matching JSON scalar: a boolean, an int or a long.
 * Typed output comes from ScalarSerializer, and the schemas are optional "boolean" or "integer".
 * Each registers through the marker constructor, which accepts the raw Class of the atomic type.
 */
package app;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SerializerFactory {
    public static class AtomicBooleanSerializer extends ScalarSerializer {
        public AtomicBooleanSerializer() {
            super(AtomicBoolean.class, ((byte)0));
        }

        @Override
        public final void serialize(Object value, Emitter gen, SerializerProvider provider) {
            // The value must be an AtomicBoolean, or the cast fails; the value seen is the one at
            // the moment of get().
            gen.writeBoolean(((AtomicBoolean) value).get());
        }

        @Override
        @Deprecated
        public final JsonNode getSchema(SerializerProvider provider, Type type) {
            // Optional boolean schema, so no "required" field.
            return SerializerBase.createSchemaNode("boolean", true);
        }

        @Override
        public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType type) {
        }
    }

    public static class AtomicIntegerSerializer extends ScalarSerializer {
        public AtomicIntegerSerializer() {
            super(AtomicInteger.class, ((byte)0));
        }

        @Override
        public final void serialize(Object value, Emitter gen, SerializerProvider provider) {
            // Written as a JSON int; for example an AtomicInteger holding 7 becomes 7.
            gen.writeInt(((AtomicInteger) value).get());
        }

        @Override
        @Deprecated
        public final JsonNode getSchema(SerializerProvider provider, Type type) {
            // Both integer-backed atomics share the "integer" schema type.
            return SerializerBase.createSchemaNode("integer", true);
        }

        @Override
        public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType type) {
            JsonParser.NumberType numberType = JsonParser.NumberType.INT;
        }
    }

    public static class AtomicLongSerializer extends ScalarSerializer {
        public AtomicLongSerializer() {
            super(AtomicLong.class, ((byte)0));
        }

        @Override
        public final void serialize(Object value, Emitter gen, SerializerProvider provider) {
            // Written with writeLong, so values beyond the int range keep their full 64 bits.
            gen.writeLong(((AtomicLong) value).get());
        }

        @Override
        @Deprecated
        public final JsonNode getSchema(SerializerProvider provider, Type type) {
            return SerializerBase.createSchemaNode("integer", true);
        }

        @Override
        public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType type) {
            JsonParser.NumberType numberType = JsonParser.NumberType.LONG;
        }
    }

}
