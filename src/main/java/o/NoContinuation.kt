/*
 * Provides a single shared internal ValueHolder of Any, constructed holding null.
 */
package o

internal object NoContinuation : ValueHolder<Any>(null)
