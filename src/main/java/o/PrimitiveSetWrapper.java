/*
 * Checks a Deferred primitive set and wraps it in a WrappedPrimitive. onActivityLayout(Deferred)
 * rejects a null set and one whose extraCallback_3 is null. It then casts each entry's
 * onActivityLayout to insertOrUpdatePersistedInstallationEntry and keeps the whole set. register
 * passes the one shared instance to
 * FirebaseInstanceIdInternalNewTokenListener.ICustomTabsCallback.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class PrimitiveSetWrapper implements getTokenTask {
    /**
     * The private constructor makes this the only instance, and register is where it is handed
     * out.
     */
    private static final PrimitiveSetWrapper INSTANCE = new PrimitiveSetWrapper();

    private PrimitiveSetWrapper() {
    }

    static final class WrappedPrimitive implements insertOrUpdatePersistedInstallationEntry {
        /**
         * Keeps the whole checked set rather than a single picked primitive.
         */
        private final Deferred<insertOrUpdatePersistedInstallationEntry> primitive;

        WrappedPrimitive(Deferred<insertOrUpdatePersistedInstallationEntry> primitives) {
            this.primitive = primitives;
        }
    }

    @Override
    public final Class<insertOrUpdatePersistedInstallationEntry> onActivityLayout() {
        return insertOrUpdatePersistedInstallationEntry.class;
    }

    @Override
    public final Class<insertOrUpdatePersistedInstallationEntry> ICustomTabsCallback() {
        return insertOrUpdatePersistedInstallationEntry.class;
    }

    @Override
    public final Object onActivityLayout(Deferred deferred) throws GeneralSecurityException {
        if (deferred == null) {
            throw new GeneralSecurityException("primitive set must be non-null");
        } else if (deferred.extraCallback_3 != null) {
            // Walks every list in the onActivityResized map. A ClassCastException from a
            // mismatched entry is not caught here and leaves the method.
            Iterator<List<Deferred.extraCallbackWithResult>> it = deferred.onActivityResized.values().iterator();
            while (it.hasNext()) {
                // Casting each entry's primitive fails fast on a set of the wrong type
                for (Deferred.extraCallbackWithResult entry : it.next()) {
                    insertOrUpdatePersistedInstallationEntry entryPrimitive = (insertOrUpdatePersistedInstallationEntry) entry.onActivityLayout;
                }
            }
            return new WrappedPrimitive(deferred);
        } else {
            throw new GeneralSecurityException("no primary in primitive set");
        }
    }

    /**
     * Must run before the instance can be looked up through
     * FirebaseInstanceIdInternalNewTokenListener; nothing else in this class hands INSTANCE out.
     */
    static void register() {
        FirebaseInstanceIdInternalNewTokenListener.ICustomTabsCallback(INSTANCE);
    }
}
