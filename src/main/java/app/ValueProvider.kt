package app

/**
 * Holds a value of type T
 */
interface ValueProvider<out T> {
    /**
     * Gets a value of type T
     */
    fun get(): T
}
