package o

/**
 * An unsigned 16-bit integer value.
 */
@JvmInline
public value class UnsignedShort @PublishedApi internal constructor(@PublishedApi internal val rawValue: Short) : Comparable<UnsignedShort> {
    public companion object

    /** Compares this value with the specified value for order. Returns zero if this value is equal to the specified other value, a negative number if it's less than other, or a positive number if it's greater than other. */
    override operator fun compareTo(other: UnsignedShort): Int = (rawValue.toInt() and 0xFFFF).compareTo(other.rawValue.toInt() and 0xFFFF)

    /**
     * Masking with 0xFFFF reads the bits as unsigned, so raw -1 prints as 65535. compareTo masks
     * the same way.
     */
    override fun toString(): String = (rawValue.toInt() and 0xFFFF).toString()
}
