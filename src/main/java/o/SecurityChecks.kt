/*
 * Params bundles a context, typed Any, with the expected result, which is fixed at true for every
 * instance.
 */
package o

/**
 * Integrity checks run by the splash. Each check returns [Params.expectedResult] when the device
 * and the app are as they should be, and the opposite when it finds something wrong.
 */
object SecurityChecks {
    class Params(@JvmField val context: Any) {
        @JvmField
        val expectedResult: Boolean = true
    }
}
