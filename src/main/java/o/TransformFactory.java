/*
 * Maps an integer selector to a Transform: 1 gives SecondaryTransform, and any other value gives
 * DefaultTransform.
 */
package o;

public final class TransformFactory {
    public static Transform create(int i) {
        if (i == 0) {
            return new DefaultTransform();
        }
        if (i != 1) {
            return new DefaultTransform();
        }
        return new SecondaryTransform();
    }
}
