/*
 * Signs and verifies a message built from a prefix, a hex digest of the data and a timestamp, and
 * encrypts byte arrays and longs with AES-GCM. Keys and the signature algorithm all come from
 * DatabaseKeys. Encrypted results travel as EncryptedPayload with Base64 ciphertext and IV, and
 * decrypt needs both from the same encrypt call.
 */
package o

import android.util.Base64
import app.DatabaseKeys
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

object KeystoreCrypto {
  // Signs prefix + digest of data + timestamp with the keystore private key.
  @JvmStatic
  fun sign(prefix: String, data: ByteArray, ts: Long): String {
    val digest = ContentDigest.hexDigest(data)
    // The timestamp is appended as decimal text, so prefix "p" and ts 42 give "p" + digest + "42".
    val message = prefix + digest + ts
    val charset: Charset = Charset.forName("UTF-8")
    val bytes = message.toByteArray(charset)
    val keyEntry = DatabaseKeys.privateKeyEntry()
    val signature = Signature.getInstance(DatabaseKeys.signatureAlgorithm())
    signature.initSign(keyEntry.privateKey)
    signature.update(bytes)
    val signed = signature.sign()
    return Base64.encodeToString(signed, 0)
  }

  @JvmStatic
  fun verify(prefix: String, data: ByteArray, ts: Long, signature: String): Boolean {
    val signed = Base64.decode(signature, 0)
    val digest = ContentDigest.hexDigest(data)
    val message = prefix + digest + ts
    val charset: Charset = Charset.forName("UTF-8")
    val bytes = message.toByteArray(charset)
    val keyEntry = DatabaseKeys.privateKeyEntry()
    val signatureInstance = Signature.getInstance(DatabaseKeys.signatureAlgorithm())
    // Uses the certificate of the key entry sign uses, so only signatures from that private key
    // pass.
    signatureInstance.initVerify(keyEntry.certificate)
    signatureInstance.update(bytes)
    val verified = signatureInstance.verify(signed)
    return verified
  }

  @JvmStatic
  fun encrypt(data: ByteArray): EncryptedPayload {
    val key = DatabaseKeys.secretKey()
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // Mode 1 is ENCRYPT_MODE; with no IV supplied the cipher generates one, read back on the next
    // line.
    cipher.init(1, key)
    val iv = cipher.iv
    val cipherText = cipher.doFinal(data)
    val ivString = Base64.encodeToString(iv, 0)
    val cipherTextString = Base64.encodeToString(cipherText, 0)
    return EncryptedPayload(cipherTextString, ivString)
  }

  @JvmStatic
  fun decrypt(payload: EncryptedPayload): ByteArray {
    val key = DatabaseKeys.secretKey()
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    val iv = Base64.decode(payload.iv, 0)
    // 128 is the GCM tag length in bits; doFinal throws if ciphertext or tag were altered.
    val spec = GCMParameterSpec(128, iv)
    cipher.init(2, key, spec)
    val cipherText = Base64.decode(payload.cipherText, 0)
    val clear = cipher.doFinal(cipherText)
    return clear
  }

  // The long is written into a 64-byte buffer and the whole buffer is encrypted.
  @JvmStatic
  fun encryptLong(value: Long): EncryptedPayload {
    // putLong writes big-endian into the first 8 bytes; the other 56 stay zero.
    val localBuffer = ByteBuffer.allocate(64)
    localBuffer.putLong(value)
    val bytes = localBuffer.array()
    return encrypt(bytes)
  }

  @JvmStatic
  fun decryptLong(payload: EncryptedPayload): Long {
    val bytes = decrypt(payload)
    val localBuffer = ByteBuffer.allocate(64)
    // Decrypted data longer than 64 bytes throws BufferOverflowException here.
    localBuffer.put(bytes)
    localBuffer.flip()
    // After flip, getLong reads the first 8 bytes, the value encryptLong wrote.
    return localBuffer.getLong()
  }

}
