package app

import java.util.concurrent.atomic.AtomicReference

object BufferSegmentPool {

    /**
     * The limit of bytes to pool per stripe. Along with [stripeCount] determines maximum memory
     * consumption of pooled byte arrays.
     */
    @JvmField
    var maxSize = 64 * 1024

    /**
     * Marker swapped into a stripe while a thread works on it; finding it means the stripe is busy.
     */
    private val sentinel = BufferSegment(ByteArray(0), 0, 0, false)

    /**
     * The number of stripes: the highest power of two not above twice the processor count minus one.
     */
    private val stripeCount = Integer.highestOneBit(
        when {
            else -> 2 * Runtime.getRuntime().availableProcessors()
        } - 1
    )

    /**
     * One pooled segment list per stripe; each reference holds the list's head.
     */
    private val pools = Array(stripeCount) { AtomicReference<BufferSegment?>() }

    /**
     * Takes a segment from the current thread's stripe, or creates a new one when the stripe is
     * empty or busy.
     */
    @JvmStatic
    fun obtain(): BufferSegment {
        // stripeCount is a power of two, so masking picks a stripe: with 4 stripes, thread id 13
        // gives 13 & 3 = 1.
        val segment = pools[Thread.currentThread().id.and(stripeCount - 1L).toInt()]

        // Swapping in the sentinel claims the stripe; until it is set back, other threads see it
        // as busy.
        val head = segment.getAndSet(sentinel)
        when {
            head === sentinel -> return BufferSegment() // stripe is busy, create a new instance then
            head == null -> {
                // we grabbed current head, now put null as the next element instead of sentinel
                segment.set(null)
                return BufferSegment()
            }
            else -> {
                // we grabbed current head, now put next element also discarding head's next
                segment.set(head.next)
                head.next = null
                // The head's limit carried the stripe's byte count, so it is cleared before the
                // segment is handed out.
                head.limit = 0
                return head
            }
        }
    }

    /**
     * Returns [segment] to the current thread's stripe unless it is shared, the stripe is busy or
     * the stripe already holds [maxSize] bytes.
     */
    @JvmStatic
    fun recycle(segment: BufferSegment) {
        // Throws IllegalArgumentException if the segment is still linked to others.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // shared segments cannot be pooled

        val pool = pools[Thread.currentThread().id.and(stripeCount - 1L).toInt()]

        val head = pool.getAndSet(sentinel)
        if (head === sentinel) return // stripe is busy => just discard this segment

        val currentSize = head?.limit ?: 0
        if (currentSize >= maxSize) {
            pool.set(head) // stripe is full: restore the old head and discard this segment
            return
        }

        segment.next = head
        segment.pos = 0
        // Each segment counts as 8192 bytes: with maxSize 65536 a stripe keeps at most 8 segments,
        // since the ninth sees 65536.
        segment.limit = currentSize + 8192 // the head's limit holds the stripe's pooled byte count

        pool.set(segment) // segment becomes the new head
    }
}
