/*
 * Type descriptor for map-like containers that carries a key type and a content type. The with*
 * and copyWith* methods never modify this object: they return this when nothing changes, otherwise
 * a new instance built through the full constructor. Each handler change goes either to this type
 * itself or, through the key or content type's own with* method, to that component.
 * withHandlersFrom merges another type's handlers into this type, then into the key, then into the
 * content. Equality uses the raw class, key and content; the hash uses key and content.
 */
package app;

public class MapLikeTypeModel extends BaseTypeModel {
    protected final TypeModel keyType;
    protected final TypeModel contentType;

    @Override
    public TypeModel withValueHandler(Object handler) {
        return copyWithValueHandler(handler);
    }

    @Override
    public TypeModel withContentValueHandler(Object handler) {
        return copyWithContentValueHandler(handler);
    }

    @Override
    public TypeModel withTypeHandler(Object handler) {
        return copyWithTypeHandler(handler);
    }

    @Override
    public TypeModel withContentTypeHandler(Object handler) {
        return copyWithContentTypeHandler(handler);
    }

    @Override
    public TypeModel withStaticTyping() {
        return copyWithStaticTyping();
    }

    protected MapLikeTypeModel(Class<?> rawType, TypeBindingSet typeBindings, TypeModel parentType, TypeModel[] interfaceTypes, TypeModel keyType, TypeModel contentType, Object valueHandler, Object typeHandler, boolean staticTyping) {
        // Both keyType and contentType are dereferenced here, so neither may be null. For example,
        // a key hash of 3 and a content hash of 5 give 3 * 31 + 5 = 98.
        super(rawType, typeBindings, parentType, interfaceTypes, (keyType.hashCode() * 31) + contentType.hashCode(), valueHandler, typeHandler, staticTyping);
        this.keyType = keyType;
        this.contentType = contentType;
    }

    public MapLikeTypeModel withKeyType(TypeModel newKeyType) {
        // This is an identity check, so a key that is equal but a distinct object still produces a
        // new instance.
        if (newKeyType == this.keyType) {
            return this;
        }
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, newKeyType, this.contentType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public TypeModel withContentType(TypeModel newContentType) {
        if (this.contentType == newContentType) {
            return this;
        }
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType, newContentType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    /**
     * Always allocates a new instance, even when the handler is already the current one.
     */
    public MapLikeTypeModel copyWithTypeHandler(Object handler) {
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType, this.contentType, this.valueHandler, handler, this.staticTyping);
    }

    public MapLikeTypeModel copyWithContentTypeHandler(Object handler) {
        // Only the content type gets the new handler; this type's own handlers are copied over
        // unchanged.
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType, this.contentType.withTypeHandler(handler), this.valueHandler, this.typeHandler, this.staticTyping);
    }

    public MapLikeTypeModel copyWithValueHandler(Object handler) {
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType, this.contentType, handler, this.typeHandler, this.staticTyping);
    }

    public MapLikeTypeModel copyWithContentValueHandler(Object handler) {
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType, this.contentType.withValueHandler(handler), this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public final TypeModel withHandlersFrom(TypeModel other) {
        // The super call merges this type's own handlers first. The key and content are merged
        // afterwards, and each is swapped in only if its merge returned a different object.
        TypeModel valueType = super.withHandlersFrom(other);
        TypeModel extractKeyType = other.getKeyType();
        // The key step runs only when the super result is still map-like and the other type has a
        // key.
        if ((valueType instanceof MapLikeTypeModel) && extractKeyType != null) {
            MapLikeTypeModel mapLikeType = (MapLikeTypeModel) valueType;
            TypeModel keyTypeWithHandlers = this.keyType.withHandlersFrom(extractKeyType);
            if (keyTypeWithHandlers != this.keyType) {
                valueType = mapLikeType.withKeyType(keyTypeWithHandlers);
            }
        }
        TypeModel otherContentType = other.getContentType();
        if (otherContentType != null) {
            // The parameter other is reused here to hold the merged content type.
            other = this.contentType.withHandlersFrom(otherContentType);
            if (other != this.contentType) {
                valueType = valueType.withContentType(other);
            }
        }
        return valueType;
    }

    public MapLikeTypeModel copyWithStaticTyping() {
        // An already static type returns itself. Otherwise static typing is pushed into the
        // content type too, while the key type is left as it is.
        if (this.staticTyping) {
            return this;
        }
        MapLikeTypeModel copy = new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType, this.contentType.withStaticTyping(), this.valueHandler, this.typeHandler, true);
        return copy;
    }

    @Override
    public TypeModel refine(Class<?> rawType, TypeBindingSet typeBindings, TypeModel parentType, TypeModel[] interfaceTypes) {
        // Keeps the key, the content and the handlers, and replaces only the class and hierarchy
        // information.
        return new MapLikeTypeModel(rawType, typeBindings, parentType, interfaceTypes, this.keyType, this.contentType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    protected final String buildCanonicalName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.rawClass.getName());
        // Produces the form rawName<key,content>, but only when a key exists and
        // hasTypeParameterCount(2) holds; otherwise the output is the raw class name alone.
        if (this.keyType != null && hasTypeParameterCount(2)) {
            sb.append('<');
            sb.append(this.keyType.toCanonical());
            sb.append(',');
            sb.append(this.contentType.toCanonical());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public final TypeModel getKeyType() {
        return this.keyType;
    }

    @Override
    public final TypeModel getContentType() {
        return this.contentType;
    }

    @Override
    public final boolean hasHandlers() {
        // Handlers on the key or the content also count.
        return super.hasHandlers() || this.contentType.hasHandlers() || this.keyType.hasHandlers();
    }

    @Override
    public final StringBuilder getErasedSignature(StringBuilder stringBuilder) {
        return appendClassSignature(this.rawClass, stringBuilder, true);
    }

    @Override
    public final StringBuilder getGenericSignature(StringBuilder stringBuilder) {
        appendClassSignature(this.rawClass, stringBuilder, false);
        // The key and content signatures are written back to back with no separator, then closed
        // with ">;".
        stringBuilder.append('<');
        this.keyType.getGenericSignature(stringBuilder);
        this.contentType.getGenericSignature(stringBuilder);
        stringBuilder.append(">;");
        return stringBuilder;
    }

    public MapLikeTypeModel withKeyValueHandler(Object handler) {
        // The handler goes on the key type, not on this type or the content.
        return new MapLikeTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.keyType.withValueHandler(handler), this.contentType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public String toString() {
        return String.format("[map-like type; class %s, %s -> %s]", new Object[]{this.rawClass.getName(), this.keyType, this.contentType});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance is never equal.
        if (obj.getClass() != getClass()) {
            return false;
        }
        MapLikeTypeModel other = (MapLikeTypeModel) obj;
        // Handlers and static typing play no part in equality.
        if (this.rawClass == other.rawClass && this.keyType.equals(other.keyType) && this.contentType.equals(other.contentType)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isContainerType() {
        return true;
    }

    @Override
    public final boolean isMapLikeType() {
        return true;
    }
}
