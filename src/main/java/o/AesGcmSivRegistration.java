/*
 * Registers AES-GCM-SIV key support with the process-wide mutable registry. The static initializer
 * builds four objects once: a key factory, a key manager, a key parser, and a fourth object that
 * wraps parseKey. The manager and the wrapped parser share one resolved type-URL slice. register()
 * hands all four to MutableRegistry.getInstance(). parseKey turns a SerializedKey into an
 * AesGcmSivKey: it checks the type URL, decodes the protobuf, validates version and key size, maps
 * the prefix type to a variant, checks the ID requirement against that variant, and builds the
 * ciphertext output prefix.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

final class AesGcmSivRegistration
{
  private static final AutoValue_PersistedInstallationEntryBuilder<AesGcmSivParameters, AesGcmSivKeyProto> keyFactory;
  private static final setExpiresInSecs<AesGcmSivKeyProto> keyManager;
  private static final onFidChanged<AesGcmSivKey, SerializedKey> keyParser;
  private static final FidListener<SerializedKey> keySerializer;
  
  static
  {
    // The type URL is resolved once and the same slice is passed to the key manager and the
    // wrapped parser, so both are tied to one key type.
    ByteSlice localByteSlice = KeyTypeResolver.resolve("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    keyFactory = new KeyFactoryImpl(AesGcmSivParameters.class, AesGcmSivKeyProto.class, new KeyCreator());
    keyManager = new KeyManagerImpl(localByteSlice, AesGcmSivKeyProto.class, new KeyDeriver());
    keyParser = new KeyParserImpl(AesGcmSivKey.class, SerializedKey.class, new KeyValidator());
    // Serialized keys routed through this object are handed straight to parseKey.
    keySerializer = new KeySerializerImpl(localByteSlice, SerializedKey.class,
      (FidListener.extraCallbackWithResult<SerializedKey>)(localSerializedKey, localSecretKeyAccess) -> parseKey(localSerializedKey, localSecretKeyAccess));
  }
  
  private static AesGcmSivKey parseKey(SerializedKey paramSerializedKey, SecretKeyAccess paramSecretKeyAccess)
    throws GeneralSecurityException
  {
    // A foreign type URL is rejected before any decoding, and it raises IllegalArgumentException
    // rather than GeneralSecurityException, so a caller catching only the latter will not catch
    // it.
    if (!paramSerializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
    }
    try
    {
      AesGcmSivKeyMessage localMessage = AesGcmSivKeyMessage.parseFrom(paramSerializedKey.value,
        ExtensionRegistryLite.getEmptyRegistry());
      // Any version other than 0 is refused, even when the rest of the message is well formed.
      if (localMessage.version_ != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      AesGcmSivParameters.Builder localParametersBuilder = AesGcmSivParameters.builder();
      int localKeySize = localMessage.keyValue_.size();
      // Only AES-128 and AES-256 key lengths pass; for example, a 24-byte key fails here with
      // "Invalid key size 24".
      if ((localKeySize != 16) && (localKeySize != 32)) {
        throw new InvalidAlgorithmParameterException(String.format(
          "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(localKeySize)));
      }
      localParametersBuilder.keySize = localKeySize;
      OutputPrefixType localOutputPrefixType = paramSerializedKey.outputPrefixType;
      AesGcmSivParameters.Variant localVariant;
      // TINK maps to TINK, CRUNCHY and LEGACY both map to CRUNCHY, and RAW maps to NO_PREFIX.
      // UNRECOGNIZED throws IllegalArgumentException, while any other unhandled value throws
      // GeneralSecurityException carrying its numeric value.
      switch (localOutputPrefixType)
      {
      case TINK: 
        localVariant = AesGcmSivParameters.Variant.TINK;
        break;
      case CRUNCHY: 
      case LEGACY: 
        localVariant = AesGcmSivParameters.Variant.CRUNCHY;
        break;
      case RAW: 
        localVariant = AesGcmSivParameters.Variant.NO_PREFIX;
        break;
      default: 
        if (localOutputPrefixType != OutputPrefixType.UNRECOGNIZED) {
          throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + localOutputPrefixType.value);
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      localParametersBuilder.variant = localVariant;
      Number localKeySizeValue = localParametersBuilder.keySize;
      if (localKeySizeValue == null) {
        throw new GeneralSecurityException("Key size is not set");
      }
      if (localParametersBuilder.variant == null) {
        throw new GeneralSecurityException("Variant is not set");
      }
      // The parameters carry only the key size and variant checked above.
      AesGcmSivParameters localParameters = new AesGcmSivParameters(localKeySizeValue.intValue(),
        localParametersBuilder.variant, (byte)0);
      AesGcmSivKey.Builder localKeyBuilder = AesGcmSivKey.builder();
      localKeyBuilder.parameters = localParameters;
      byte[] localKeyBytes = localMessage.keyValue_.toByteArray();
      // Reading the raw key material requires a SecretKeyAccess token, and the check comes before
      // the bytes are wrapped.
      if (SecretKeyAccess.requireAccess(paramSecretKeyAccess) == null) {
        throw new NullPointerException("SecretKeyAccess required");
      }
      if (localKeyBytes == null) {
        throw new NullPointerException("data must be non-null");
      }
      int localLength = localKeyBytes.length;
      if (localKeyBytes == null) {
        throw new NullPointerException("data must be non-null");
      }
      // The slice covers the whole copied array, from offset 0 to its full length.
      ByteSlice localKeyData = new ByteSlice(localKeyBytes, 0, localLength);
      localKeyBuilder.keyBytes = new SecretKeyBytes(localKeyData);
      // The ID requirement is taken from the serialized key unchanged and is validated against the
      // variant below.
      localKeyBuilder.idRequirement = paramSerializedKey.idRequirement;
      AesGcmSivParameters localBuilderParameters = localKeyBuilder.parameters;
      if ((localBuilderParameters == null) || (localKeyBuilder.keyBytes == null)) {
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
      }
      // The declared size must equal the stored key length, so parameters and material cannot
      // disagree.
      if (localBuilderParameters.keySize != localKeyBuilder.keyBytes.bytes.data.length) {
        throw new GeneralSecurityException("Key size mismatch");
      }
      // Prefixed variants need a key ID to build their prefix, and NO_PREFIX must not carry one;
      // each mismatch is rejected.
      if ((localKeyBuilder.parameters.variant != AesGcmSivParameters.Variant.NO_PREFIX)
        && (localKeyBuilder.idRequirement == null)) {
        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
      }
      if ((localKeyBuilder.parameters.variant == AesGcmSivParameters.Variant.NO_PREFIX)
        && (localKeyBuilder.idRequirement != null)) {
        throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
      }
      ByteSlice localOutputPrefix;
      // For example, ID 258 gives the prefix bytes 01 00 00 01 02 under TINK and 00 00 00 01 02
      // under CRUNCHY, while NO_PREFIX gives an empty slice.
      if (localKeyBuilder.parameters.variant == AesGcmSivParameters.Variant.NO_PREFIX)
      {
        byte[] localPrefix = new byte[0];
        localOutputPrefix = new ByteSlice(localPrefix, 0, 0);
      }
      else if (localKeyBuilder.parameters.variant == AesGcmSivParameters.Variant.CRUNCHY)
      {
        // legacy prefix: a zero byte followed by the big-endian key id
        byte[] localPrefix = ByteBuffer.allocate(5).put((byte)0).putInt(localKeyBuilder.idRequirement.intValue()).array();
        if (localPrefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        int localPrefixLength = localPrefix.length;
        if (localPrefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        localOutputPrefix = new ByteSlice(localPrefix, 0, localPrefixLength);
      }
      else
      {
        if (localKeyBuilder.parameters.variant != AesGcmSivParameters.Variant.TINK) {
          throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + localKeyBuilder.parameters.variant);
        }
        // Tink prefix: a one byte followed by the big-endian key id
        byte[] localPrefix = ByteBuffer.allocate(5).put((byte)1).putInt(localKeyBuilder.idRequirement.intValue()).array();
        if (localPrefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        int localPrefixLength = localPrefix.length;
        if (localPrefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        localOutputPrefix = new ByteSlice(localPrefix, 0, localPrefixLength);
      }
      return new AesGcmSivKey(localKeyBuilder.parameters, localKeyBuilder.keyBytes, localOutputPrefix,
        localKeyBuilder.idRequirement, (byte)0);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Any protobuf decoding failure surfaces as GeneralSecurityException, and the underlying
      // cause is not attached.
      throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
    }
  }
  
  /**
   * All four fields are set by the static initializer before this method can run, so the registry
   * always receives built objects.
   */
  public static void register()
  {
    MutableRegistry localMutableRegistry = MutableRegistry.getInstance();
    localMutableRegistry.registerKeyFactory(keyFactory);
    localMutableRegistry.registerKeyManager(keyManager);
    localMutableRegistry.registerKeyParser(keyParser);
    localMutableRegistry.registerKeySerializer(keySerializer);
  }
}
