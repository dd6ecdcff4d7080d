package app

internal class RuleEvaluationContext(
    @JvmField var name: String,
    @JvmField var source: EvaluationSource,
    @JvmField var lastResult: EvaluationResult?,
    private val store: TimestampStore,
    @JvmField val scope: TaskScope
) : RuleEvaluator {

    companion object

    /** Seconds elapsed since the first timestamp emitted by the store. */
    suspend fun secondsSinceTimestamp(): Long {
        // Integer division truncates, so 1999 ms elapsed gives 1 second.
        return (System.currentTimeMillis() - store.timestamps().firstValue()) / 1000L
    }

}
