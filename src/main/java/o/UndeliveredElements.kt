/*
 * Runs an undelivered-element callback and merges any exception it throws into one
 * UndeliveredException.
 */
package o

public object UndeliveredElements {
    @JvmStatic
    public fun <E> callWithUndeliveredHandler(
        onUndeliveredElement: (E) -> Unit,
        element: E, cause: UndeliveredException?
    ): UndeliveredException? {
        try {
            onUndeliveredElement.invoke(element)
        } catch (ex: Throwable) {
            // A new exception is made when there is no prior cause or this one is already its
            // cause; otherwise it is suppressed.
            if (cause == null || cause.cause === ex) {
                return UndeliveredException("Exception in undelivered element handler for $element", ex)
            } else {
                cause.addSuppressed(ex)
            }
        }

        return cause
    }
}
