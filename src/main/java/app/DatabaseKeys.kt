/*
 * Supplies two keys from the Android Keystore and creates each one the first time it is asked for.
 * One is an AES-256 key for encryption and decryption in GCM mode. The other is an EC key pair for
 * signing and verifying with SHA-512 digests. Each accessor opens "AndroidKeyStore" and looks up a
 * fixed alias, and it generates a key under that alias only when the lookup returns null. The
 * object holds no state, so every call reopens the keystore.
 */
package app

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object DatabaseKeys {

    @JvmStatic
    fun signatureAlgorithm(): String = "SHA512withECDSA"

    @JvmStatic
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun secretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").also {
            // The keystore must be loaded before it is read, and the Android keystore takes no
            // input stream, so null is passed.
            it.load(null)
        }

        val storedKey = keyStore.getKey("DatabaseSecretKey", null)

        // If the alias holds an entry that is not a secret key, this cast throws
        // ClassCastException.
        return storedKey?.let { (it as SecretKey) }
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                init(
                    KeyGenParameterSpec.Builder("DatabaseSecretKey", purposes)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build()
                )
                // The keystore provider stores the new key under the alias, so later calls find it
                // and do not generate it again.
                generateKey()
            }
    }

    @JvmStatic
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class,
        CertificateException::class
    )
    fun privateKeyEntry(): KeyStore.PrivateKeyEntry {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").also {
            it.load(null)
        }

        val keyPairEntry = keyStore.getEntry("DatabaseKeyPair", null)

        return keyPairEntry?.let { (it as KeyStore.PrivateKeyEntry) }
            ?: KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").run {
                val specs = KeyGenParameterSpec.Builder(
                    "DatabaseKeyPair",
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                )
                    .setDigests(KeyProperties.DIGEST_SHA512)
                    .build()
                initialize(specs)
                generateKeyPair()
                // The result of generateKeyPair is not used. The entry is read again from the
                // keystore to get it as a PrivateKeyEntry with its certificate chain.
                val newKeyPairEntry = keyStore.getEntry("DatabaseKeyPair", null)
                newKeyPairEntry as KeyStore.PrivateKeyEntry
            }
    }
}
