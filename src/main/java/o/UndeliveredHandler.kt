/*
 * Callback that runs the stored lambda on its value and reports any resulting exception through
 * handleException.
 */
package o

public class UndeliveredHandler(private val lambda: (Any?) -> Unit, private val value: Any?, private val handler: FetchHandler) :
    (Any?) -> Unit {

    public fun handle(e: Throwable) {
        UndeliveredElements.callWithUndeliveredHandler(lambda, value, null)?.let {
            handleException(handler, it)
        }
    }

    public override fun invoke(p1: Any?) {
        handle(p1 as Throwable)
    }
}
