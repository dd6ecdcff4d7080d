/*
 * Registers AES-CMAC conversions with the global ConverterRegistry: two proto converters share the
 * key type URL, and two converters map CmacParameters and CmacKey to their serialized forms.
 * parseKey turns a serialized key record into a CmacKey. It checks the type URL, the proto
 * version, the key and tag sizes and the prefix type, checks that the ID requirement matches the
 * variant, and then builds the output prefix.
 */
package app;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

final class CmacProtoRegistration {
    private static final ParamsConverter<CmacParameters, SerializedParameters> parametersSerializer;
    private static final ParamsProtoConverter<SerializedParameters> keySerializer;
    private static final KeyConverter<CmacKey, SerializedKey> keyParser;
    private static final KeyProtoConverter<SerializedKey> keyManager;

    /**
     * Any proto parse failure or IllegalArgumentException inside the try becomes a
     * GeneralSecurityException. A wrong type URL is rejected outside the try, so it surfaces as
     * IllegalArgumentException.
     */
    private static CmacKey parseKey(SerializedKey key, KeyAccess access) throws GeneralSecurityException {
        if (key.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            try {
                CmacKeyProto proto = CmacKeyProto.parseFrom(key.value, ProtoExtensions.empty());
                // Only proto version 0 is accepted; any other version is rejected before the key
                // material is read.
                if (proto.version_ != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                CmacParameters.Builder paramsBuilder = CmacParameters.builder();
                int keySize = proto.keyValue_.size();
                // The size is in bytes but the message reports bits: a 24-byte key gives "Invalid
                // key size 192".
                if (keySize != 16 && keySize != 32) {
                    String message = String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                            Integer.valueOf(keySize << 3));
                    throw new InvalidAlgorithmParameterException(message);
                }
                paramsBuilder.keySizeBytes = keySize;
                CmacParamsProto params_ = proto.params_;
                // If the proto has no params message, the default instance's tag size is checked,
                // so the key is rejected unless that default lies in 10 to 16.
                int tagSize_ = (params_ == null ? CmacParamsProto.getDefaultInstance() : params_).tagSize_;
                // Tag sizes from 10 through 16 bytes inclusive are accepted; 9 or 17 fail.
                if (tagSize_ < 10 || 16 < tagSize_) {
                    String message = new StringBuilder("Invalid tag size for AesCmacParameters: ").append(tagSize_).toString();
                    throw new GeneralSecurityException(message);
                }
                paramsBuilder.tagSizeBytes = tagSize_;
                PrefixType prefixType = key.outputPrefixType;
                CmacParameters.Variant variant;
                // RAW maps to NO_PREFIX, and the other three prefix types keep their names.
                switch (prefixType) {
                    case TINK:
                        variant = CmacParameters.Variant.TINK;
                        break;
                    case CRUNCHY:
                        variant = CmacParameters.Variant.CRUNCHY;
                        break;
                    case LEGACY:
                        variant = CmacParameters.Variant.LEGACY;
                        break;
                    case RAW:
                        variant = CmacParameters.Variant.NO_PREFIX;
                        break;
                    default: {
                        StringBuilder builder = new StringBuilder("Unable to parse OutputPrefixType: ");
                        // UNRECOGNIZED has no number, so it throws IllegalArgumentException, which
                        // the catch below reports as "Parsing AesCmacKey failed".
                        if (prefixType != PrefixType.UNRECOGNIZED) {
                            String message = builder.append(prefixType.number).toString();
                            throw new GeneralSecurityException(message);
                        }
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                }
                paramsBuilder.variant = variant;
                // All three builder fields were set just above, so these null checks only guard
                // the constructor call.
                Number number = paramsBuilder.keySizeBytes;
                if (number == null) {
                    throw new GeneralSecurityException("key size not set");
                }
                if (paramsBuilder.tagSizeBytes == null) {
                    throw new GeneralSecurityException("tag size not set");
                }
                if (paramsBuilder.variant == null) {
                    throw new GeneralSecurityException("variant not set");
                }
                CmacParameters parameters = new CmacParameters(number.intValue(), paramsBuilder.tagSizeBytes.intValue(),
                        paramsBuilder.variant, (byte) 0);
                CmacKey.Builder keyBuilder = CmacKey.builder();
                keyBuilder.parameters = parameters;
                byte[] bs = proto.keyValue_.toByteArray();
                // Building the secret byte sequence needs a verified KeyAccess; without one the
                // parse stops with NullPointerException.
                if (KeyAccess.verify(access) == null) {
                    throw new NullPointerException("SecretKeyAccess required");
                }
                if (bs == null) {
                    throw new NullPointerException("data must be non-null");
                }
                int length = bs.length;
                if (bs == null) {
                    throw new NullPointerException("data must be non-null");
                }
                ByteSequence keyBytes = new ByteSequence(bs, 0, length);
                keyBuilder.keyBytes = new SecretByteSequence(keyBytes);
                keyBuilder.idRequirement = key.idRequirement;
                CmacParameters builtParameters = keyBuilder.parameters;
                if (builtParameters == null || keyBuilder.keyBytes == null) {
                    throw new GeneralSecurityException("Cannot build without parameters and/or key material");
                }
                // keySizeBytes was taken from the same byte string, so this check passes for any
                // key that reached this point.
                if (builtParameters.keySizeBytes != keyBuilder.keyBytes.bytes.data.length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                // A prefixed variant needs a key id and NO_PREFIX must have none, because the id
                // is written into the prefix below.
                if (keyBuilder.parameters.variant != CmacParameters.Variant.NO_PREFIX
                        && keyBuilder.idRequirement == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (keyBuilder.parameters.variant == CmacParameters.Variant.NO_PREFIX
                        && keyBuilder.idRequirement != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                // Output prefix: empty, or a marker byte followed by the big-endian key id.
                ByteSequence prefix;
                if (keyBuilder.parameters.variant == CmacParameters.Variant.NO_PREFIX) {
                    byte[] prefixBytes = new byte[0];
                    prefix = new ByteSequence(prefixBytes, 0, 0);
                } else if (keyBuilder.parameters.variant != CmacParameters.Variant.LEGACY
                        && keyBuilder.parameters.variant != CmacParameters.Variant.CRUNCHY) {
                    // Only the four variants set by the switch can reach here, so this branch
                    // throws only for a variant outside them.
                    if (keyBuilder.parameters.variant != CmacParameters.Variant.TINK) {
                        String message = new StringBuilder("Unknown AesCmacParametersParameters.Variant: ")
                                .append(keyBuilder.parameters.variant).toString();
                        throw new IllegalStateException(message);
                    }
                    // TINK uses marker byte 1: key id 0x01020304 gives the 5 bytes 01 01 02 03 04.
                    byte[] prefixBytes = ByteBuffer.allocate(5).put((byte) 1).putInt(keyBuilder.idRequirement.intValue()).array();
                    if (prefixBytes == null) {
                        throw new NullPointerException("data must be non-null");
                    }
                    int prefixLength = prefixBytes.length;
                    if (prefixBytes == null) {
                        throw new NullPointerException("data must be non-null");
                    }
                    prefix = new ByteSequence(prefixBytes, 0, prefixLength);
                } else {
                    // LEGACY and CRUNCHY use marker byte 0: key id 0x01020304 gives 00 01 02 03
                    // 04.
                    byte[] prefixBytes = ByteBuffer.allocate(5).put((byte) 0).putInt(keyBuilder.idRequirement.intValue()).array();
                    if (prefixBytes == null) {
                        throw new NullPointerException("data must be non-null");
                    }
                    int prefixLength = prefixBytes.length;
                    if (prefixBytes == null) {
                        throw new NullPointerException("data must be non-null");
                    }
                    prefix = new ByteSequence(prefixBytes, 0, prefixLength);
                }
                return new CmacKey(keyBuilder.parameters, keyBuilder.keyBytes, prefix, keyBuilder.idRequirement, (byte) 0);
            } catch (ProtoFormatException | IllegalArgumentException e) {
                throw new GeneralSecurityException("Parsing AesCmacKey failed");
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
    }

    /**
     * Uses the converters built in the static initializer, which has run before this static method
     * can execute.
     */
    public static void register() {
        ConverterRegistry registry = ConverterRegistry.globalInstance();
        registry.addParamsConverter(parametersSerializer);
        registry.addParamsProtoConverter(keySerializer);
        registry.addKeyConverter(keyParser);
        registry.addKeyProtoConverter(keyManager);
    }

    static {
        // The ASCII type URL is shared by both proto converters, so they match on the same key
        // type.
        ByteSequence typeUrl = ByteUtils.asciiBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
        parametersSerializer = new FunctionParamsConverter(CmacParameters.class, SerializedParameters.class,
                new ParamsConvertFunction());
        keySerializer = new FunctionParamsProtoConverter(typeUrl, SerializedParameters.class, new ParamsProtoConvertFunction());
        keyParser = new FunctionKeyConverter(CmacKey.class, SerializedKey.class, new KeyConvertFunction());
        // The key proto converter hands every record to parseKey.
        KeyProtoConverter.ConvertFunction function = (KeyProtoConverter.ConvertFunction<SerializedKey>) (key, access) -> parseKey(key,
                access);
        keyManager = new FunctionKeyProtoConverter(typeUrl, SerializedKey.class, function);
    }
}
