/*
 * Serializes a value as its toString result. INSTANCE targets Object, and the second constructor
 * targets a given class.
 */
package app;

@StandardImplementation
public final class ToStringValueSerializer extends StringSerializerBase {
    public static final ToStringValueSerializer INSTANCE = new ToStringValueSerializer();

    public ToStringValueSerializer() {
        super(Object.class);
    }

    public ToStringValueSerializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public final String valueToString(Object value) {
        // A null value throws NullPointerException here.
        return value.toString();
    }
}
