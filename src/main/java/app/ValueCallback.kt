/*
 * A single-method callback that receives one value of type T.
 */
package app

interface ValueCallback<T> {
    fun accept(value: T)
}
