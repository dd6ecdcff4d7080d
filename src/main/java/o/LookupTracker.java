/*
 * A lookup-tracking contract with no methods of its own; DoNothing is its shared, stateless
 * implementation.
 */
package o;

public interface LookupTracker {
    /**
     * Stateless marker; the private constructor makes INSTANCE the only instance.
     */
    public static final class DoNothing implements LookupTracker {
        public static final DoNothing INSTANCE = new DoNothing();

        private DoNothing() {
        }
    }
}
