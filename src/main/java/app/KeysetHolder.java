/*
 * Keeps a registry of key and parameter readers and writers behind an atomic reference, so that
 * lookups read one snapshot without taking a lock. Each update copies the current registry into a
 * builder, adds one entry and publishes a new registry. The synchronized block keeps concurrent
 * updates from losing each other's additions. get finds a reader by the serialized key's class and
 * type id, and wraps the key in a LegacyKey when no reader is registered.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetHolder {
    private final AtomicReference<ParserRegistry> registry;
    /**
     * Shared instance returned by INSTANCE(). The public constructor still allows separate
     * holders, each with its own registry.
     */
    private static final KeysetHolder instance = new KeysetHolder();

    public static KeysetHolder INSTANCE() {
        return instance;
    }

    /**
     * Starts from an empty builder, so the registry has no entries until update is called.
     */
    public KeysetHolder() {
        ParserRegistry.Builder builder = new ParserRegistry.Builder();
        byte b = 0;
        this.registry = new AtomicReference<>(new ParserRegistry(builder, b));
    }

    public final <KeyT extends CryptoKey, SerializationT extends SerializedForm> void update(KeyWriter<KeyT, SerializationT> writer) {
        synchronized (this) {
            // Copy-on-write: the builder is seeded from the current snapshot, so code still
            // holding the old registry is unaffected. Without the lock, two updates could copy the
            // same snapshot and one addition would be lost.
            ParserRegistry.Builder builder = new ParserRegistry.Builder(this.registry.get());
            ParserRegistry updated = new ParserRegistry(builder.addKeyWriter(writer), (byte) 0);
            this.registry.set(updated);
        }
    }

    public final <SerializationT extends SerializedForm> void update(KeyReader<SerializationT> reader) {
        synchronized (this) {
            ParserRegistry.Builder builder = new ParserRegistry.Builder(this.registry.get());
            ParserRegistry updated = new ParserRegistry(builder.addKeyReader(reader), (byte) 0);
            this.registry.set(updated);
        }
    }

    public final <ParametersT extends KeyParams, SerializationT extends SerializedForm> void update(ParamsWriter<ParametersT, SerializationT> writer) {
        synchronized (this) {
            ParserRegistry.Builder builder = new ParserRegistry.Builder(this.registry.get());
            ParserRegistry updated = new ParserRegistry(builder.addParamsWriter(writer), (byte) 0);
            this.registry.set(updated);
        }
    }

    public final <SerializationT extends SerializedForm> void update(ParamsReader<SerializationT> reader) {
        synchronized (this) {
            ParserRegistry.Builder builder = new ParserRegistry.Builder(this.registry.get());
            ParserRegistry updated = new ParserRegistry(builder.addParamsReader(reader), (byte) 0);
            this.registry.set(updated);
        }
    }

    // Falls back to a legacy key when no parser is registered for the key's type.
    public final CryptoKey get(SerializedKey serializedKey, SecretAccess access) throws GeneralSecurityException {
        // This check runs before any lookup, so a null access fails even for keys that would take
        // the legacy path.
        if (access == null) {
            throw new NullPointerException("access cannot be null");
        }
        ParserRegistry current = this.registry.get();
        Class<? extends SerializedKey> cls = serializedKey.getClass();
        // The index combines the concrete class with the type id. A reader registered under the
        // same type id for another class does not match.
        ParserRegistry.ParserIndex index = new ParserRegistry.ParserIndex(cls, serializedKey.typeId(), (byte) 0);
        if (!current.keyParsers.containsKey(index)) {
            try {
                return new LegacyKey(serializedKey, access);
            } catch (GeneralSecurityException e) {
                throw new InternalCryptoError("Creating a LegacyProtoKey failed", e);
            }
        }
        // The registry is read again here instead of reusing current, so an update made between
        // the two reads decides which reader is used. If the entry is missing from this snapshot,
        // the exception below names the index.
        ParserRegistry latest = this.registry.get();
        Class<? extends SerializedKey> cls2 = serializedKey.getClass();
        ParserRegistry.ParserIndex index2 = new ParserRegistry.ParserIndex(cls2, serializedKey.typeId(), (byte) 0);
        if (latest.keyParsers.containsKey(index2)) {
            return ((KeyReader) latest.keyParsers.get(index2)).parse(serializedKey, access);
        }
        StringBuilder sb = new StringBuilder("No Key Parser for requested key type ");
        sb.append(index2);
        sb.append(" available");
        throw new GeneralSecurityException(sb.toString());
    }
}
