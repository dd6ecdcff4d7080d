/*
 * Serializer that writes null for every value, whether or not type information is requested.
 * Because the constructor is private, the shared INSTANCE is the only way to use it.
 */
package o;

import java.lang.reflect.Type;

@SerializerMarker
public final class NullSerializer extends BaseSerializer<Object>
{
    public static final NullSerializer INSTANCE = new NullSerializer();
    
    private NullSerializer() {
        super(Object.class);
    }
    
    @Override
    public final void serialize(final Object o, final Emitter emitter, final SerializerProvider serializerProvider) {
        emitter.writeNull();
    }
    
    @Override
    public final void serializeWithType(final Object o, final Emitter emitter, final SerializerProvider serializerProvider, final TypeSerializer typeSerializer) {
        emitter.writeNull();
    }
    
    /**
     * The schema is an object node whose type property is the string null, matching what serialize
     * writes.
     */
    @Deprecated
    @Override
    public final SchemaNode getSchema(final SerializerProvider serializerProvider, final Type type) {
        final TypeConstants string = TypeConstants.STRING;
        final ObjectSchemaNode objectSchemaNode = new ObjectSchemaNode(string);
        objectSchemaNode.put("type", "null");
        return objectSchemaNode;
    }
    
    @Override
    public final void acceptJsonFormatVisitor(final JavaType javaType, final JsonFormatVisitorWrapper jsonFormatVisitorWrapper) {
    }
}
