/*
 * Serializer registered for Object that writes any value as the string its toString method
 * returns.
 */
package app;

@Deprecated
public final class ObjectToStringSerializer extends TypedSerializer<Object> {
    public ObjectToStringSerializer() {
        super(Object.class);
    }

    @Override
    public final void serialize(Object obj, Emitter emitter, SerializerContext context) {
        emitter.writeString(obj.toString());
    }
}
