/*
 * Type descriptor for a type that wraps one referenced type, which it also reports as its content
 * type. Outside code gets instances only through create; the copy methods go through the private
 * constructor. Each copy method returns this when the new value is identical to the current one,
 * and otherwise builds a copy that carries over the anchor type. Equality depends only on the raw
 * class and the referenced type.
 */
package app;

import java.util.Objects;

public final class ReferenceTypeModel extends SimpleTypeModel {
    private TypeModel referencedType;
    @Deprecated
    private TypeModel anchorType;

    @Override
    public final TypeModel withValueHandler(Object handler) {
        return copyWithValueHandler(handler);
    }

    @Override
    public final TypeModel withContentValueHandler(Object handler) {
        return copyWithContentValueHandler(handler);
    }

    @Override
    public final TypeModel withTypeHandler(Object handler) {
        return copyWithTypeHandler(handler);
    }

    @Override
    public final SimpleTypeModel withSimpleContentValueHandler(Object handler) {
        return copyWithContentValueHandler(handler);
    }

    @Override
    public final SimpleTypeModel withSimpleValueHandler(Object handler) {
        return copyWithValueHandler(handler);
    }

    @Override
    public final SimpleTypeModel withSimpleTypeHandler(Object handler) {
        return copyWithTypeHandler(handler);
    }

    @Override
    public final TypeModel withStaticTyping() {
        return copyWithStaticTyping();
    }

    @Override
    public final SimpleTypeModel withSimpleStaticTyping() {
        return copyWithStaticTyping();
    }

    private ReferenceTypeModel(Class<?> rawType, TypeBindingSet typeBindings, TypeModel parentType, TypeModel[] interfaceTypes, TypeModel referencedType, TypeModel anchorType, Object valueHandler, Object typeHandler, boolean staticTyping) {
        // Objects.hashCode turns a null referenced type into 0 here, but other methods dereference
        // referencedType directly.
        super(rawType, typeBindings, parentType, interfaceTypes, Objects.hashCode(referencedType), valueHandler, typeHandler, staticTyping);
        this.referencedType = referencedType;
        // A null anchor makes the new instance its own anchor. Copies pass in the existing anchor,
        // so every copy shares the anchor of the instance it came from.
        if (anchorType == null) {
            anchorType = this;
        }
        this.anchorType = anchorType;
    }

    public static ReferenceTypeModel create(Class<?> rawType, TypeBindingSet typeBindings, TypeModel parentType, TypeModel[] interfaceTypes, TypeModel referencedType) {
        // Starts with no handlers and with static typing off.
        return new ReferenceTypeModel(rawType, typeBindings, parentType, interfaceTypes, referencedType, null, null, null, false);
    }

    @Override
    public final TypeModel withContentType(TypeModel newReferencedType) {
        // Identity comparison: an equal but distinct referenced type still creates a copy.
        if (this.referencedType == newReferencedType) {
            return this;
        }
        ReferenceTypeModel copy = new ReferenceTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, newReferencedType, this.anchorType, this.valueHandler, this.typeHandler, this.staticTyping);
        return copy;
    }

    private ReferenceTypeModel copyWithTypeHandler(Object handler) {
        if (handler == this.typeHandler) {
            return this;
        }
        ReferenceTypeModel copy = new ReferenceTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.referencedType, this.anchorType, this.valueHandler, handler, this.staticTyping);
        return copy;
    }

    private ReferenceTypeModel copyWithValueHandler(Object handler) {
        if (handler == this.valueHandler) {
            return this;
        }
        ReferenceTypeModel copy = new ReferenceTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.referencedType, this.anchorType, handler, this.typeHandler, this.staticTyping);
        return copy;
    }

    private ReferenceTypeModel copyWithContentValueHandler(Object handler) {
        // Compares with the referenced type's current value handler, not with this type's own.
        if (handler == this.referencedType.getValueHandler()) {
            return this;
        }
        ReferenceTypeModel copy = new ReferenceTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.referencedType.withValueHandler(handler), this.anchorType, this.valueHandler, this.typeHandler, this.staticTyping);
        return copy;
    }

    private ReferenceTypeModel copyWithStaticTyping() {
        if (this.staticTyping) {
            return this;
        }
        // Static typing is also applied to the referenced type.
        ReferenceTypeModel copy = new ReferenceTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.referencedType.withStaticTyping(), this.anchorType, this.valueHandler, this.typeHandler, true);
        return copy;
    }

    @Override
    public final TypeModel refine(Class<?> rawType, TypeBindingSet typeBindings, TypeModel parentType, TypeModel[] interfaceTypes) {
        // Keeps the referenced type, the anchor and the handlers, and takes the new raw class,
        // parent and interfaces.
        return new ReferenceTypeModel(rawType, this.bindings, parentType, interfaceTypes, this.referencedType, this.anchorType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    protected final String buildCanonicalName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.rawClass.getName());
        // Appends <referenced> only when hasTypeParameterCount(1) holds.
        if (this.referencedType != null && hasTypeParameterCount(1)) {
            sb.append('<');
            sb.append(this.referencedType.toCanonical());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public final TypeModel getContentType() {
        return this.referencedType;
    }

    @Override
    public final TypeModel getReferencedType() {
        return this.referencedType;
    }

    @Override
    public final StringBuilder getErasedSignature(StringBuilder stringBuilder) {
        return appendClassSignature(this.rawClass, stringBuilder, true);
    }

    @Override
    public final StringBuilder getGenericSignature(StringBuilder stringBuilder) {
        appendClassSignature(this.rawClass, stringBuilder, false);
        stringBuilder.append('<');
        return this.referencedType.getGenericSignature(stringBuilder).append(">;");
    }

    @Override
    public final String toString() {
        // The 40 is only an initial capacity; the builder grows as needed.
        StringBuilder stringBuilder = new StringBuilder(40);
        stringBuilder.append("[reference type, class ");
        stringBuilder.append(buildCanonicalName());
        stringBuilder.append('<');
        stringBuilder.append(this.referencedType);
        stringBuilder.append(">]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        ReferenceTypeModel other = (ReferenceTypeModel) obj;
        if (other.rawClass != this.rawClass) {
            return false;
        }
        // Handlers, static typing and the anchor are ignored.
        return this.referencedType.equals(other.referencedType);
    }

    @Override
    public final ResolvedTypeModel getReferencedResolvedType() {
        // Returns the same object as getReferencedType, typed as ResolvedTypeModel.
        return this.referencedType;
    }

    @Override
    public final TypeModel withContentTypeHandler(Object handler) {
        // Identity check against the referenced type's type handler; if it matches, no copy is
        // made.
        if (handler == this.referencedType.getTypeHandler()) {
            return this;
        }
        ReferenceTypeModel copy = new ReferenceTypeModel(this.rawClass, this.bindings, this.superClass, this.superInterfaces, this.referencedType.withTypeHandler(handler), this.anchorType, this.valueHandler, this.typeHandler, this.staticTyping);
        return copy;
    }

    @Override
    public final boolean isReferenceType() {
        return true;
    }

    @Override
    public final boolean hasContentType() {
        return true;
    }
}
