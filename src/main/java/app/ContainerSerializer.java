/*
 * Serializes a value as one JSON string built by the subclass's contentsOf, and calls the value
 * empty when that string is empty. Typed output wraps the same string between the type
 * serializer's prefix and suffix. The schema is an optional "string", and the format visitor is
 * given nothing.
 */
package app;

import java.lang.reflect.Type;

public abstract class ContainerSerializer extends SerializerBase<Object> {
    public ContainerSerializer(Class<?> type) {
        super(type, ((byte)0));
    }

    @Override
    public boolean isEmpty(SerializerProvider provider, Object value) {
        // contentsOf is computed again here, separately from serialize, so it should give the same
        // text on each call for the same value.
        return this.contentsOf(value).isEmpty();
    }

    @Override
    public void serialize(Object value, Emitter gen, SerializerProvider provider) {
        gen.writeObject(this.contentsOf(value));
    }

    @Override
    public final void serializeWithType(Object value, Emitter gen, SerializerProvider provider, TypeSerializer typeSerializer) {
        // The type id is declared with the VALUE_STRING shape to match the scalar that serialize
        // writes; writeTypePrefix returns the id that writeTypeSuffix must receive.
        WritableTypeId typeId = typeSerializer.typeId(value, JsonToken.VALUE_STRING);
        typeId = typeSerializer.writeTypePrefix(gen, typeId);
        this.serialize(value, gen, provider);
        typeSerializer.writeTypeSuffix(gen, typeId);
    }

    public abstract String contentsOf(Object value);

    @Override
    @Deprecated
    public final JsonNode getSchema(SerializerProvider provider, Type type) {
        return SerializerBase.createSchemaNode("string", true);
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType type) {
    }
}
