/*
 * Wraps a keyset of HeartBeatInfo primitives into one HeartBeatInfo. register hands the shared
 * instance to a registry, and each wrap call builds a KeysetAead around a Deferred keyset.
 * Encryption uses the primitive and prefix bytes of the entry in extraCallback_3 and passes both
 * to a helper. Decryption first tries the entries filed under the ciphertext's first five bytes,
 * running each on the remaining bytes. It then tries the entries filed under the raw prefix on the
 * whole ciphertext, and throws if nothing succeeds.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KeysetAeadFactory implements KeysetWrapper {

    private static final java.util.logging.Logger LOGGER =
            java.util.logging.Logger.getLogger(KeysetAeadFactory.class.getName());
    /**
     * The one instance that register passes on; the constructor is package-private.
     */
    private static final KeysetAeadFactory INSTANCE = new KeysetAeadFactory();

    KeysetAeadFactory() {
    }

    @Override
    public final Class<HeartBeatInfo> getPrimitiveClass() {
        // Input and output primitive classes are the same, so wrap turns a set of HeartBeatInfo
        // into a single HeartBeatInfo.
        return HeartBeatInfo.class;
    }

    @Override
    public final Class<HeartBeatInfo> getInputPrimitiveClass() {
        return HeartBeatInfo.class;
    }

    /**
     * Registers this wrapper.
     */
    public static void register() {
        FirebaseInstanceIdInternalNewTokenListener.ICustomTabsCallback(INSTANCE);
    }


    @Override
    public final Object wrap(Deferred deferred) {
        // Each call builds a new wrapper, and its only state is the given Deferred and the two
        // loggers chosen in its constructor.
        return new KeysetAead(deferred);
    }

    /**
     * A HeartBeatInfo backed by a keyset.
     */
    static final class KeysetAead implements HeartBeatInfo {
        private final Deferred<HeartBeatInfo> deferred;
        private final MonitoringClient.Logger primaryEntry;
        private final MonitoringClient.Logger fallbackEntry;

        public KeysetAead(Deferred<HeartBeatInfo> deferred) {
            this.deferred = deferred;
            // Loggers come from a monitoring client only when this collection is non-empty;
            // otherwise both use the default logger.
            if (!deferred.onActivityLayout.onActivityResized.isEmpty()) {
                MonitoringClient monitoringClient = MonitoringRegistry.globalInstance().monitoringClient.get();
                // When the global registry holds no client, the registry's default client is used
                // instead.
                if (monitoringClient == null) {
                    monitoringClient = MonitoringRegistry.defaultClient;
                }
                MonitoringUtil.keysetInfo(deferred);
                primaryEntry = monitoringClient.createLogger();
                fallbackEntry = monitoringClient.createLogger();
            } else {
                primaryEntry = MonitoringUtil.defaultLogger;
                fallbackEntry = MonitoringUtil.defaultLogger;
            }
        }

        @Override
        public final byte[] extraCallback(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            // The entry's prefix bytes are copied when non-null and handed to the helper together
            // with the primitive's ciphertext.
            byte[] output = deferred.extraCallback_3.extraCallbackWithResult;
            byte[] ciphertext = ((HeartBeatInfo) deferred.extraCallback_3.onNavigationEvent).extraCallback(plaintext, associatedData);
            output = FirebaseMessagingKtxRegistrar.onActivityResized(output == null ? null : Arrays.copyOf(output, output.length),
                    ciphertext);
            int keyId = deferred.extraCallback_3.ICustomTabsCallback;
            int length = plaintext.length;
            return output;
        }

        @Override
        public final byte[] ICustomTabsCallback(final byte[] ciphertext, final byte[] associatedData)
                throws GeneralSecurityException {
            // Check if ciphertext starts with a key-id.
            if (ciphertext.length > 5) {
                // For a 7-byte ciphertext, bytes 0 to 4 form the lookup prefix and bytes 5 to 6
                // are passed to each matching entry. Input of 5 bytes or fewer skips straight to
                // the raw pass.
                byte[] prefix = Arrays.copyOf(ciphertext, 5);
                byte[] ciphertextNoPrefix =
                        Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                // The lookup key pairs the prefix with a zero byte. A missing list is treated as
                // empty, so control still reaches the raw pass.
                List<Deferred.extraCallbackWithResult<HeartBeatInfo>> entries = deferred.onActivityResized.get(
                        new Deferred.ICustomTabsCallback(prefix, (byte) 0));
                if (entries == null) {
                    entries = Collections.emptyList();
                }
                for (Deferred.extraCallbackWithResult<HeartBeatInfo> entry : entries) {
                    try {
                        byte[] output = entry.onNavigationEvent.ICustomTabsCallback(ciphertextNoPrefix, associatedData);
                        int keyId = entry.ICustomTabsCallback;
                        int length = ciphertextNoPrefix.length;
                        return output;
                    } catch (GeneralSecurityException e) {
                        // A failing entry is only logged, so later entries with the same prefix
                        // and then the raw entries are still tried.
                        LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Let's try all RAW keys.
            byte[] rawprefix = HeartBeatInfoHeartBeat.extraCallback;
            List<Deferred.extraCallbackWithResult<HeartBeatInfo>> entries = deferred.onActivityResized.get(
                    new Deferred.ICustomTabsCallback(rawprefix, (byte) 0));
            if (entries == null) {
                entries = Collections.emptyList();
            }
            for (Deferred.extraCallbackWithResult<HeartBeatInfo> entry : entries) {
                try {
                    byte[] output = entry.onNavigationEvent.ICustomTabsCallback(ciphertext, associatedData);
                    int keyId = entry.ICustomTabsCallback;
                    int length = ciphertext.length;
                    return output;
                } catch (GeneralSecurityException e) {
                    // Failures in this pass are dropped silently and the next raw entry is tried.
                    continue;
                }
            }
            // Reached only when both passes failed or found no entries, for example an unknown
            // prefix with no raw keys.
            throw new GeneralSecurityException("decryption failed");
        }
    }
}
