/*
 * Single shared placeholder type constructor for error types. It has no parameters, supertypes or
 * container, and it never matches another constructor. Visitors get null, and refine throws. Its
 * default type and class descriptor are built once during class initialization.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class ErrorTypeConstructor implements TypeConstructor {
    /**
     * INSTANCE is created before the fields below are initialized; this works only because the
     * private constructor reads none of them.
     */
    public static final ErrorTypeConstructor INSTANCE = new ErrorTypeConstructor();
    private static final TypeName defaultType = TypeName.of(
            ErrorKind.ERROR_MODULE.debugText);
    private static final List<TypeConstructor> parameters =
            (List) EmptyCollections.LIST;
    private static final ClassDescriptor declarationDescriptor;

    private ErrorTypeConstructor() {}

    static {
        // The static block runs after defaultType is assigned, so this check sees the built
        // TypeName.
        Intrinsics.checkNotNullExpressionValue(defaultType, "");
        declarationDescriptor = (ClassDescriptor) ErrorDescriptors.createDescriptor();
    }

    @Override
    public final List<TypeConstructor> getParameters() {
        return parameters;
    }

    @Override
    public final BuiltIns getBuiltIns() {
        return BuiltIns.Companion.getInstance();
    }

    @Override
    public final ClassDescriptor getDeclarationDescriptor() {
        return declarationDescriptor;
    }

    @Override
    public final RefinedType refine(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "");
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final TypeDescriptor unwrap() {
        return (TypeDescriptor) this;
    }

    @Override
    public final TypeDescriptor getContainer() {
        return null;
    }

    @Override
    public final TypeName getDefaultType() {
        return defaultType;
    }

    @Override
    public final Collection<KotlinType> getSupertypes(
            KotlinType type, Function1<? super TypeName, Boolean> filter) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(filter, "");
        // The result is always empty, whatever filter is passed.
        return (List) EmptyCollections.LIST;
    }

    @Override
    public final boolean isSameTypeConstructor(TypeConstructor other) {
        Intrinsics.checkNotNullParameter(other, "");
        // This returns false even when other is this instance, so an error constructor is never
        // treated as the same as any constructor.
        return false;
    }

    @Override
    public final <T> T accept(Visitor<T> visitor) {
        Intrinsics.checkNotNullParameter(visitor, "");
        // Visitors are never called; both accept methods only null-check the visitor and return
        // null.
        return null;
    }

    @Override
    public final <R, D> R acceptWithData(
            DataVisitor<R, D> visitor, D data) {
        Intrinsics.checkNotNullParameter(visitor, "");
        return null;
    }
}
