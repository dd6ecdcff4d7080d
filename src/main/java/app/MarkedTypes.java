/*
 * Tests whether a type, after unwrapping, is a MarkedType itself, or a WrappingType whose original
 * is a MarkedType.
 */
package app;

public final class MarkedTypes {
    public static final boolean isMarked(TypeBase type) {
        Checks.checkParameter(type, "");
        UnwrappedTypeBase unwrapped = type.unwrap();
        return (unwrapped instanceof MarkedType) || ((unwrapped instanceof WrappingType) && (((WrappingType) unwrapped).getOriginal() instanceof MarkedType));
    }
}
