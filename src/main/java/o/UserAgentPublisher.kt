/*
 * Singleton with no state whose only behavior is a fixed string form.
 */
package o

object UserAgentPublisher {

    /**
     * Returns the same text as printing Kotlin's Unit value.
     */
    override fun toString(): String = "kotlin.Unit"
}
