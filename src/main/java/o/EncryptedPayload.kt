package o

/** A Base64 cipher text with the Base64 IV it was encrypted under. */
class EncryptedPayload(@JvmField val cipherText: String, @JvmField val iv: String)
