/*
 * Thin subclass of fetchFromBackend that forwards arity, receiver, owner, name, signature and
 * flags; the shorter constructor passes NO_RECEIVER as the receiver.
 */
package o;

public class fetchIfCacheExpiredAndNotThrottled extends fetchFromBackend {
    public fetchIfCacheExpiredAndNotThrottled(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public fetchIfCacheExpiredAndNotThrottled(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
