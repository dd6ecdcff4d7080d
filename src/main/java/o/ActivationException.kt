package o

/**
 * Thrown by OtpNetworkClient when the activation server does not answer 2xx with return code
 * "0000". code is the server's return code, or null when there is none.
 */
class ActivationException(val code: String?) : Exception("Activation failed, return code $code")
