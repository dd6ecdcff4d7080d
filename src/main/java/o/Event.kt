/*
 * Wraps one string as a serializable event; equality and hash code depend only on that string.
 */
package o

import java.io.Serializable

class Event internal constructor(val info: String) : Serializable {

    /**
     * Events with equal text are equal, matching hashCode, so they work as set members and map
     * keys.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is Event) {
            o.info == info
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

    override fun toString(): String {
        return "getDeviceCacheString(extraCallback=$info)"
    }

    companion object
}
