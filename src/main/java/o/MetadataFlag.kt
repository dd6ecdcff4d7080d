package o

/**
 * A missing stored count reads as 0, so the first increment for name "a", index 2 writes "1" under
 * "Occurrence:a2".
 */
internal class MetadataFlag (
    val name: String,
    private val occurrenceKey: FlagKey,
    private var sessionCounter: FlagState?,
    private val store: KeyValueStore,
    val owner: WorkScope
) : FeatureFlag {

    /** Coroutine block that increments the stored occurrence count for [index] and returns the new count. */
    fun incrementOccurrence(index: Int): suspend WorkScope.() -> Int = {
        val key = "Occurrence:$name$index"
        val oldValue: String? = store.get(key).await()
        val count = (oldValue?.toInt() ?: 0) + 1
        store.put(key, count.toString(), true).await()
        count
    }
}
