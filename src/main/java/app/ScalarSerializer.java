/*
 * Base for serializers that write one scalar value. For typed output it writes the type prefix,
 * then the value through serialize, then the suffix with the id returned by the prefix call. The
 * schema is an optional "string", and the format visitor is given nothing.
 */
package app;

import java.lang.reflect.Type;

public abstract class ScalarSerializer<T> extends SerializerBase<T> {
    public ScalarSerializer(Class<T> type) {
        super(type);
    }

    /**
     * The marker overload accepts any Class and casts it unchecked to Class<T>, so subclasses can
     * pass a class without matching generics.
     */
    protected ScalarSerializer(Class<?> type, byte marker) {
        super((Class<T>) type);
    }

    @Override
    public void serializeWithType(T value, Emitter gen, SerializerProvider provider, TypeSerializer typeSerializer) {
        WritableTypeId typeId = typeSerializer.typeId(value, JsonToken.VALUE_STRING);
        typeId = typeSerializer.writeTypePrefix(gen, typeId);
        this.serialize(value, gen, provider);
        typeSerializer.writeTypeSuffix(gen, typeId);
    }

    @Override
    @Deprecated
    public JsonNode getSchema(SerializerProvider provider, Type type) {
        return SerializerBase.createSchemaNode("string", true);
    }

    @Override
    public void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType type) {
    }
}
