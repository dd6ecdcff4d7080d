package o

/**
 * One stored OTP account, as read back from the Users table. An HOTP account has period 0; a TOTP
 * account has counter -1 and its period in milliseconds.
 */
class UserRecord(
    val userId: Int,
    val description: String,
    val seed: ByteArray,
    val digits: Int,
    val counter: Long,
    val period: Int,
    val activationCode: String?,
    val sortIndex: Int
)
