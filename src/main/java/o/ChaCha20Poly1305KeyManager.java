/*
 * Manages ChaCha20-Poly1305 AEAD keys stored as protobuf messages. Validation accepts only version
 * 0 keys of exactly 32 bytes. The primitive factory builds a ChaCha20Poly1305Impl from a key's raw
 * bytes. The key factory creates fresh random keys that meet those same checks and offers two
 * named templates that differ only in output prefix type. Keys and formats are decoded with
 * protobuf parseFrom and an empty extension registry.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaCha20Poly1305KeyManager
        extends KeyTypeManager {
    @Override
    public void validateKey(MessageLite message)
            throws GeneralSecurityException {
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) message;
        // Version checking is delegated to Validators with 0 as the highest accepted version.
        Validators.validateVersion(key.version_, 0);
        // ChaCha20 uses a 256-bit key, so any length other than 32 bytes is refused.
        if (key.keyValue_.size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    ChaCha20Poly1305KeyManager() {
        // The superclass receives the key message class and a factory that turns a key message
        // into a ChaCha20Poly1305Primitive.
        super(
                ChaCha20Poly1305Key.class,
                new PrimitiveFactory(
                        ChaCha20Poly1305Primitive.class) {
                    @Override
                    public Object getPrimitive(MessageLite message)
                            throws GeneralSecurityException {
                        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) message;
                        // toByteArray copies the key bytes out of the immutable ByteString before
                        // they are passed to the implementation.
                        return new ChaCha20Poly1305Impl(key.keyValue_.toByteArray());
                    }
                });
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public readManifestDataCollectionEnabled.KeyMaterialType keyMaterialType() {
        return readManifestDataCollectionEnabled.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public KeyFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> keyFactory() {
        return new KeyFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key>(
                ChaCha20Poly1305KeyFormat.class) {
            @Override
            public void validateKeyFormat(ChaCha20Poly1305KeyFormat format) {}

            @Override
            public ChaCha20Poly1305Key createKey(ChaCha20Poly1305KeyFormat format) {
                // New keys are always version 0 with 32 random bytes, so they pass validateKey.
                return (ChaCha20Poly1305Key) ChaCha20Poly1305Key.newBuilder()
                        .setVersion(0)
                        .setKeyValue(ByteString.copyFrom(SecureRandoms.randomBytes(32)))
                        .build();
            }

            @Override
            public Map<String, KeyFormat<ChaCha20Poly1305KeyFormat>> keyFormats() {
                // Both templates use the default format instance; CHACHA20_POLY1305 uses TINK
                // prefixing and CHACHA20_POLY1305_RAW uses RAW prefixing.
                Map<String, KeyFormat<ChaCha20Poly1305KeyFormat>> result = new HashMap<>();
                result.put(
                        "CHACHA20_POLY1305",
                        new KeyFormat<>(
                                ChaCha20Poly1305KeyFormat.getDefaultInstance(), shouldSendGlobalHeartBeat.onActivityResized.TINK));
                result.put(
                        "CHACHA20_POLY1305_RAW",
                        new KeyFormat<>(
                                ChaCha20Poly1305KeyFormat.getDefaultInstance(), shouldSendGlobalHeartBeat.onActivityResized.RAW));
                // Callers receive a read-only view of the template map, so they cannot add or
                // remove templates.
                return Collections.unmodifiableMap(result);
            }

            @Override
            public ChaCha20Poly1305KeyFormat parseKeyFormat(ByteString byteString)
                    throws InvalidProtocolBufferException {
                return ChaCha20Poly1305KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }

    @Override
    public MessageLite parseKey(ByteString byteString)
            throws InvalidProtocolBufferException {
        // Because the extension registry is empty, extension fields in the input are not
        // recognised during parsing.
        return ChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
