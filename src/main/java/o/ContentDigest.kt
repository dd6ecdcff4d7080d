package o

import java.security.MessageDigest

object ContentDigest {
    /** SHA-256 of the data, as hex text. */
    @JvmStatic
    fun hexDigest(data: ByteArray): String =
        HexCodec.toHex(MessageDigest.getInstance("SHA-256").digest(data))
}
