package o

import android.content.Context
import kotlinx.coroutines.withContext

object EntryRepository {

    @JvmStatic
    suspend fun create(context: Context, name: String, value: String): CreateResult =
        EntryCreator().create(context, name, value, false, false)

    suspend fun getAll(context: Context): List<Entry> = withContext(bulkInsert.extraCallback()) {
        val entries = EntryStore(StorageHelper(context)).getAll()
        // Sorts in place by ascending position; the sort is stable, so entries with equal
        // positions keep the order the store returned.
        entries.sortWith { first, second -> first.position.compareTo(second.position) }
        entries
    }

    @JvmStatic
    suspend fun get(context: Context, id: Int): Entry = withContext(bulkInsert.extraCallback()) {
        EntryStore(StorageHelper(context)).get(id)
    }

    // Returns null when the value can't be built; the error is handed to the reporter.
    @JvmStatic
    suspend fun getFormattedValue(context: Context, id: Int): String? = withContext(bulkInsert.extraCallback()) {
        try {
            val entry = EntryStore(StorageHelper(context)).get(id)
            ValueFormatter.format(entry.mode, entry.secret, entry.digits)
        } catch (e: Exception) {
            // When no reporter is set the exception is dropped without a trace.
            TransportManager.getErrorReporter()?.report(e)
            null
        }
    }

    // Advances the stored counter by one; the value is returned only if the new counter was saved.
    @JvmStatic
    suspend fun incrementAndFormat(context: Context, id: Int): String? = withContext(bulkInsert.extraCallback()) {
        var value: String? = null
        try {
            val store = EntryStore(StorageHelper(context))
            val entry = store.get(id)
            // The next counter is formatted before anything is saved; a stored counter of 5 yields
            // a value for 6, and 6 is written.
            val counter = entry.counter + 1L
            val formatted = CounterValueFormatter.format(entry.secret, counter, entry.digits)
            // Label and secret are passed back unchanged, so only the counter moves.
            if (store.updateCounter(id, entry.label, entry.secret, counter)) {
                value = formatted
            }
        } catch (e: Exception) {
            // With no reporter set the exception is dropped, and null is returned as on a failed
            // save.
            TransportManager.getErrorReporter()?.report(e)
        }
        value
    }

    @JvmStatic
    suspend fun setLabel(context: Context, id: Int, label: String): Boolean = withContext(bulkInsert.extraCallback()) {
        EntryStore(StorageHelper(context)).setLabel(id, label)
    }

    @JvmStatic
    suspend fun delete(context: Context, id: Int): Boolean = withContext(bulkInsert.extraCallback()) {
        EntryStore(StorageHelper(context)).delete(id)
    }

    // The second and third arguments are passed to the store in swapped order.
    @JvmStatic
    suspend fun reorder(context: Context, first: Int, second: Int, third: Int, fourth: Int): Boolean =
        withContext(bulkInsert.extraCallback()) {
            EntryStore(StorageHelper(context)).reorder(first, third, second, fourth)
        }
}
