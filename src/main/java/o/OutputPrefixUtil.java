package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class OutputPrefixUtil {
    public static final byte[] EMPTY_PREFIX = new byte[0];

    // TINK keys get version byte 1, LEGACY and CRUNCHY keys version byte 0, each followed by the key id; RAW keys get none.
    public static byte[] getOutputPrefix(KeysetData.KeyEntry key) throws GeneralSecurityException {
        // An unrecognized enum number maps to UNRECOGNIZED, which falls through to the exception
        // below.
        PrefixType prefixType = PrefixType.forNumber(key.outputPrefixType_);
        if (prefixType == null) {
            prefixType = PrefixType.UNRECOGNIZED;
        }
        switch (prefixType) {
            case TINK:
                // Five bytes: version byte 1, then the key id as a big-endian int. Key id 258
                // gives 01 00 00 01 02.
                return ByteBuffer.allocate(5).put((byte) 1).putInt(key.keyId_).array();
            case CRUNCHY:
            case LEGACY:
                return ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId_).array();
            case RAW:
                // RAW keys get no prefix, so their output carries no key id.
                return EMPTY_PREFIX;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }
}
