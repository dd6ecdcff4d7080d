/*
 * A process-wide mutable flag, false by default, with static accessors for Java.
 */
package o

class GlobalFlag {
    companion object {
        @JvmStatic
        var enabled: Boolean = false
    }
}
