/*
 * Wraps a provider so its value is computed once, on the first get(), and returned from then on.
 * It uses double-checked locking over volatile fields, with a private marker object meaning "not
 * yet computed".
 */
package o;

public final class LazySingleton<T> implements ValueProvider<T> {

    /**
     * Because this is a distinct object, a provider that returns null is still recorded as
     * computed, and get() does not call the provider again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance;

    private LazySingleton(ValueProvider<T> provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }

    private volatile ValueProvider<T> provider;

    // Double-checked initialization; the wrapped provider is released after the first call.
    @Override
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.provider.get();
                    // If the provider called back into get() and that nested call already stored a
                    // value, both results must be the same object. A stored ReentrancySentinel is
                    // exempt from this check.
                    T t2 = (T) this.instance;
                    if (t2 != obj && !(t2 instanceof ReentrancySentinel) && t2 != t) {
                        StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        sb.append(t2);
                        sb.append(" & ");
                        sb.append(t);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.instance = t;
                    // The provider is released for garbage collection. It is never read again,
                    // because instance no longer equals the marker.
                    this.provider = null;
                }
            }
        }
        return t;
    }

    public static <P extends ValueProvider<T>, T> ValueProvider<T> of(P p) {
        return new LazySingleton<>(p);
    }
}
