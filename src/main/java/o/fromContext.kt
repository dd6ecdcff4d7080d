/*
 * Wraps an Int that is ordered, printed and compared as an unsigned 32-bit number.
 */
package o

@ConfigAutoFetchExternalSyntheticLambda0
class fromContext private constructor(@JvmField val onActivityResized: Int):
    Comparable<fromContext> {
    companion object {

        @JvmStatic
        fun extraCallbackWithResult(value: Int): Int = value

        @JvmStatic
        fun onActivityLayout(data: Int): fromContext {
            return fromContext(data)
        }
    }

    // Unsigned comparison: flipping the sign bit maps the unsigned order onto the signed one
    override fun compareTo(other: fromContext): Int =
        (onActivityResized xor Int.MIN_VALUE).compareTo(other.onActivityResized xor Int.MIN_VALUE)


    /**
     * Prints the unsigned decimal form, so a stored -1 gives 4294967295.
     */
    override fun toString(): String = java.lang.Integer.toUnsignedString(onActivityResized)
    override fun equals(other: Any?): Boolean {
        // A null or non-fromContext argument yields null on the right, which never equals an Int,
        // so the result is false.
        return onActivityResized == (other as? fromContext)?.onActivityResized
    }

    override fun hashCode(): Int = onActivityResized


}
