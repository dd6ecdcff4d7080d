/*
 * Its constructor is private, so INSTANCE is the only StopException.
 */
package o

internal class StopException private constructor() : Exception() {
    companion object {
        @JvmField
        val INSTANCE = StopException()
    }
}
