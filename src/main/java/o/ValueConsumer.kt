/*
 * Response handler that ignores the response and does nothing.
 */
package o

internal object ValueConsumer : (ResponseValue) -> Unit {
    override fun invoke(value: ResponseValue) {
    }
}
