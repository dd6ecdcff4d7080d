/*
 * Contract for a one-shot result that callers can mark complete and suspend on.
 */
package o

public interface Completable {
    public val isCompleted: Boolean

    public fun complete(value: Any?)

    public suspend fun await()
}
