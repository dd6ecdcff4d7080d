/*
 * Immutable holder for a completed result with an optional cancel handler, failure callback, token
 * and cause; equality and copying come from the data class.
 */
package o

internal data class CompletedResult(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onFailure: ((cause: Throwable) -> Unit)? = null,
    @JvmField val token: Any? = null,
    @JvmField val cause: Throwable? = null
) {
    // Fixed output format; its labels differ from the property names.
    override fun toString(): String =
        "clearAbortBroadcast(onActivityResized=$result, extraCallbackWithResult=$cancelHandler, " +
            "ICustomTabsCallback=$onFailure, extraCallback=$token, onActivityLayout=$cause)"
}
