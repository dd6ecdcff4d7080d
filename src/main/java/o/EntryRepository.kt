package o

import android.content.Context
import diagnostics.CrashlyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EntryRepository {

    // name is the description, value the activation code.
    @JvmStatic
    suspend fun create(context: Context, name: String, value: String): InitResult =
        ActivationFlow().activate(context, value, name, false, false)

    suspend fun getAll(context: Context): List<UserRecord> = withContext(Dispatchers.IO) {
        val entries = UserRepository(TokenDatabaseHelper(context)).getAllUsers()
        // Sorts in place by ascending position; the sort is stable, so entries with equal
        // positions keep the order the store returned.
        entries.sortWith { first, second -> first.sortIndex.compareTo(second.sortIndex) }
        entries
    }

    @JvmStatic
    suspend fun get(context: Context, id: Int): UserRecord = withContext(Dispatchers.IO) {
        UserRepository(TokenDatabaseHelper(context)).getUser(id)
    }

    // Returns null when the value can't be built; the error is handed to the reporter.
    @JvmStatic
    suspend fun getFormattedValue(context: Context, id: Int): String? = withContext(Dispatchers.IO) {
        try {
            val entry = UserRepository(TokenDatabaseHelper(context)).getUser(id)
            HotpGenerator.generate(entry.seed, System.currentTimeMillis() / entry.period, entry.digits)
        } catch (e: Exception) {
            // When no reporter is set the exception is dropped without a trace.
            CrashlyticsLogger.recordCrash(e)
            null
        }
    }

    // Advances the stored counter by one; the value is returned only if the new counter was saved.
    @JvmStatic
    suspend fun incrementAndFormat(context: Context, id: Int): String? = withContext(Dispatchers.IO) {
        var value: String? = null
        try {
            val store = UserRepository(TokenDatabaseHelper(context))
            val entry = store.getUser(id)
            // The next counter is formatted before anything is saved; a stored counter of 5 yields
            // a value for 6, and 6 is written.
            val counter = entry.counter + 1L
            val formatted = HotpGenerator.generate(entry.seed, counter, entry.digits)
            // Label and secret are passed back unchanged, so only the counter moves.
            if (store.updateUser(id, entry.description, entry.seed, counter)) {
                value = formatted
            }
        } catch (e: Exception) {
            // With no reporter set the exception is dropped, and null is returned as on a failed
            // save.
            CrashlyticsLogger.recordCrash(e)
        }
        value
    }

    @JvmStatic
    suspend fun setLabel(context: Context, id: Int, label: String): Boolean = withContext(Dispatchers.IO) {
        UserRepository(TokenDatabaseHelper(context)).updateDescription(id, label)
    }

    @JvmStatic
    suspend fun delete(context: Context, id: Int): Boolean = withContext(Dispatchers.IO) {
        UserRepository(TokenDatabaseHelper(context)).deleteUser(id)
    }

    // The second and third arguments are passed to the store in swapped order.
    @JvmStatic
    suspend fun reorder(context: Context, first: Int, second: Int, third: Int, fourth: Int): Boolean =
        withContext(Dispatchers.IO) {
            UserRepository(TokenDatabaseHelper(context)).updateSortIndex(first, third, second, fourth)
        }
}
