package o

/** An activation code that cannot be encrypted for the activation request. */
class WrongActivationCodeException : Exception()
