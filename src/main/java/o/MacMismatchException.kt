package o

/** A stored row whose MAC does not match its description, seed and counter. */
class MacMismatchException : Exception("MAC mismatch")
