/*
 * Represents a captured wildcard as a placeholder type identified by a zero-based index and
 * printed as '$' followed by index plus one, so index 0 prints as $1. The same text serves as
 * toString, canonical name, generic signature and erased signature. Its raw class is Object with
 * no bindings. Every method that would derive a modified type throws
 * UnsupportedOperationException.
 */
package lib;

public final class CapturedWildcard extends BaseType {
    private int index;
    DataType bound;

    @Override
    protected final String buildCanonicalName() {
        return toString();
    }

    @Override
    public final StringBuilder appendGenericSignature(StringBuilder sb) {
        sb.append('$');
        sb.append(this.index + 1);
        return sb;
    }

    @Override
    public final boolean isContainerType() {
        return false;
    }

    /**
     * Shared by the with and refine overrides; the generic return type lets each caller cast to
     * DataType even though the method always throws, and the message names the concrete class.
     */
    private <T> T unsupported() {
        StringBuilder sb = new StringBuilder("Operation should not be attempted on ");
        sb.append(getClass().getName());
        throw new UnsupportedOperationException(sb.toString());
    }

    @Override
    public final DataType withTypeHandler(Object handler) {
        return (DataType) unsupported();
    }

    @Override
    public final DataType withContentTypeHandler(Object handler) {
        return (DataType) unsupported();
    }

    @Override
    public final DataType withValueHandler(Object handler) {
        return (DataType) unsupported();
    }

    @Override
    public final DataType withContentValueHandler(Object handler) {
        return (DataType) unsupported();
    }

    @Override
    public final DataType withStaticTyping() {
        return (DataType) unsupported();
    }

    @Override
    public final DataType withContentType(DataType contentType) {
        return (DataType) unsupported();
    }

    @Override
    public final DataType refine(Class<?> cls, TypeBindingSet bindings, DataType superType, DataType[] interfaces) {
        return (DataType) unsupported();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        sb.append(this.index + 1);
        return sb.toString();
    }

    @Override
    public final StringBuilder appendErasedSignature(StringBuilder sb) {
        sb.append('$');
        sb.append(this.index + 1);
        return sb;
    }

    public CapturedWildcard(int index) {
        super(Object.class, TypeBindingSet.empty(), TypeDefaults.rootType(), 1);
        this.index = index;
    }
}
