package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * A failure [cause] together with a handled flag that can be updated atomically.
 */
open class HandledFailure @JvmOverloads constructor(@JvmField val cause: Throwable, handled: Boolean = false) {

    companion object {
        @JvmField
        internal val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledFailure::class.java, "_handled")
    }

    /**
     * handledUpdater finds this field by its name and needs a volatile Int, so renaming or
     * retyping it breaks the updater.
     */
    @Volatile
    @Suppress("UNUSED")
    private var _handled: Int = if (handled) 1 else 0


    override fun toString(): String = "${DebugNames.nameOf(this)}[$cause]"
}
