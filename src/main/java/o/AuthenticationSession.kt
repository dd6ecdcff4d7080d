package o

import androidx.biometric.BiometricPrompt

/** A device-credential prompt that is showing; cancel() closes it. */
class AuthenticationSession(private val prompt: BiometricPrompt) {
    fun cancel() = prompt.cancelAuthentication()
}
