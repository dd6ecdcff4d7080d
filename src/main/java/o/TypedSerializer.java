/*
 * Base serializer with inert defaults: no schema output, ignored-name and unwrapping variants that
 * return this, no object ids, and emptiness meaning null. serializeWithType reports a bad
 * definition through the context unless a subclass overrides it.
 */
package o;

import java.util.Set;

public abstract class TypedSerializer<T> {
    public void acceptFormat(FormatVisitor generateSchemaCallback, ValueType schemaType) {
    }

    public Class<T> handledType() {
        return null;
    }

    public abstract void serialize(T t, TokenWriter writer, SerializationContext context);

    public boolean isEmpty(SerializationContext context, T t) {
        return t == null;
    }

    @SuppressWarnings("unchecked")
    public void serializeWithType(T t, TokenWriter writer, SerializationContext context, TypeIdWriter typeIdWriter) {
        Class<T> type = handledType();
        // Without a handled type the runtime class is used, so t must be non-null here or getClass
        // throws NullPointerException.
        if (type == null) {
            type = (Class<T>) t.getClass();
        }
        String message = String.format("Type id handling not implemented for type %s (by serializer of type %s)", type.getName(), getClass().getName());
        context.reportBadDefinition(type == null ? null : context.typeFactory().constructType(type), message);
    }

    public TypedSerializer<?> withIgnored(Set<String> set) {
        // Returns this, so ignored names have no effect unless a subclass overrides it.
        return this;
    }

    public boolean usesObjectId() {
        return false;
    }

    public TypedSerializer<T> unwrapping(NameMapper serializerProvider) {
        return this;
    }

    public boolean isUnwrapping() {
        return false;
    }

    public abstract static class ObjectSerializer extends TypedSerializer<Object> {
    }
}
