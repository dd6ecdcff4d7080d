/*
 * Describes a Java type and keeps its raw class, optional value and type handler objects, an
 * asStatic flag and a hash fixed at construction. Subclasses supply the structure (contained
 * types, super class, signatures) and the copy-with-change methods that return new descriptors.
 * withHandlersFrom chains those copy methods. The class queries come from rawClass by reflection.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

public abstract class TypeDescriptor extends isCached implements Serializable, Type {
    public final Class<?> rawClass;
    public final Object valueHandler;
    /**
     * Set as additionalHash * 31 + rawClass.hashCode(), copied by the copy constructor and
     * returned by hashCode; e.g. additionalHash 2 and a class hash of 100 give 162.
     */
    private int cachedHash;
    public final boolean asStatic;
    public final Object typeHandler;

    public TypeDescriptor(Class<?> rawClass, int additionalHash, Object valueHandler, Object typeHandler, boolean asStatic) {
        this.rawClass = rawClass;
        // rawClass must be non-null, or this line throws NullPointerException.
        this.cachedHash = (additionalHash * 31) + rawClass.hashCode();
        this.valueHandler = valueHandler;
        this.typeHandler = typeHandler;
        this.asStatic = asStatic;
    }

    public TypeDescriptor(TypeDescriptor other) {
        this.rawClass = other.rawClass;
        // The copy keeps the source's hash unchanged, along with its handlers and flag.
        this.cachedHash = other.cachedHash;
        this.valueHandler = other.valueHandler;
        this.typeHandler = other.typeHandler;
        this.asStatic = other.asStatic;
    }

    @Override
    public isCached onActivityResized() {
        // Returns getKeyType, which is null unless a subclass overrides it.
        return getKeyType();
    }

    public abstract TypeDescriptor createSpecialized(Class<?> cls, setConstructorDetector bindings, TypeDescriptor type, TypeDescriptor[] types);

    public TypeDescriptor getContentType() {
        return null;
    }

    public abstract List<TypeDescriptor> getContainedTypes();

    public abstract int containedTypeCount();

    public abstract StringBuilder appendBriefDescription(StringBuilder sb);

    public abstract StringBuilder appendSignature(StringBuilder sb);

    public boolean isCustomSerialized() {
        return false;
    }

    public final Class<?> getRawClass() {
        return this.rawClass;
    }

    public final boolean hasRawClass(Class<?> cls) {
        return this.rawClass == cls;
    }

    public final boolean isSubtypeOf(Class<?> cls) {
        Class<?> raw = this.rawClass;
        // True when rawClass is cls or can be assigned to it; e.g. ArrayList against List gives
        // true. isSupertypeOf checks the reverse direction.
        return raw == cls || cls.isAssignableFrom(raw);
    }

    public final boolean isSupertypeOf(Class<?> cls) {
        Class<?> raw = this.rawClass;
        return raw == cls || raw.isAssignableFrom(cls);
    }

    public boolean isAbstract() {
        return Modifier.isAbstract(this.rawClass.getModifiers());
    }

    public boolean isConcrete() {
        // neither interface nor abstract
        if ((this.rawClass.getModifiers() & 1536) == 0) {
            return true;
        }
        // Primitive classes report the abstract modifier, so they are counted as concrete here on
        // their own.
        return this.rawClass.isPrimitive();
    }

    public final boolean isThrowable() {
        // Includes Throwable itself as well as its subclasses.
        return Throwable.class.isAssignableFrom(this.rawClass);
    }

    public final boolean isJdkType() {
        return setHandlerInstantiator.onUnminimized(this.rawClass);
    }

    public final boolean isNonEnumJdkType() {
        // Enum.class itself is left out, while its subclasses still count.
        return setHandlerInstantiator.onUnminimized(this.rawClass) && this.rawClass != Enum.class;
    }

    public final boolean isContainerType() {
        return setHandlerInstantiator.getInterfaceDescriptor(this.rawClass);
    }

    public abstract setConstructorDetector getValueInstantiator();

    public final boolean isInterface() {
        return this.rawClass.isInterface();
    }

    public final boolean isPrimitive() {
        return this.rawClass.isPrimitive();
    }

    public final boolean isFinal() {
        return Modifier.isFinal(this.rawClass.getModifiers());
    }

    public boolean isTrivial() {
        return true;
    }

    public final boolean isObject() {
        return this.rawClass == Object.class;
    }

    public boolean isReferenceType() {
        return false;
    }

    public final boolean isAsStatic() {
        return this.asStatic;
    }

    public abstract boolean isEmpty();

    public boolean hasContainedTypes() {
        return containedTypeCount() > 0;
    }

    public TypeDescriptor getKeyType() {
        return null;
    }

    public TypeDescriptor getReferencedType() {
        return null;
    }

    public abstract TypeDescriptor getSuperClass();

    public final <T> T getValueHandler() {
        // Unchecked cast: a wrong T shows up as ClassCastException where the caller uses the
        // value.
        return (T) this.valueHandler;
    }

    public final <T> T getTypeHandler() {
        return (T) this.typeHandler;
    }

    public boolean hasHandlers() {
        return this.typeHandler != null || this.valueHandler != null;
    }

    public TypeDescriptor withHandlersFrom(TypeDescriptor other) {
        // Handlers are compared by reference and replaced only when they differ; with both the
        // same, this same object is returned, and a changed value handler alone costs one
        // withValueHandler call.
        TypeDescriptor subtype;
        Object otherTypeHandler = other.typeHandler;
        if (otherTypeHandler != this.typeHandler) {
            subtype = withTypeHandler(otherTypeHandler);
        } else {
            subtype = this;
        }
        Object otherValueHandler = other.valueHandler;
        if (otherValueHandler != this.valueHandler) {
            return subtype.withValueHandler(otherValueHandler);
        }
        return subtype;
    }

    public abstract TypeDescriptor narrowTo(Class<?> cls);

    public abstract TypeDescriptor withArity(int i);

    public abstract TypeDescriptor withContentType(TypeDescriptor contentType);

    public abstract TypeDescriptor withContentHandler(Object handler);

    public abstract TypeDescriptor withKeyHandler(Object handler);

    public abstract TypeDescriptor withNoHandlers();

    public abstract TypeDescriptor withTypeHandler(Object handler);

    public abstract TypeDescriptor withValueHandler(Object handler);

    public boolean isUnresolved() {
        return false;
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }
}
