package o

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class TransactionHelper {

    // Runs the block inside a database transaction and emits its result when it is not null.
    fun <T> withTransaction(
        database: SQLiteDatabase,
        block: (SQLiteDatabase) -> T?
    ): Flow<T> = flow {
        database.beginTransaction()
        var result: T? = null
        try {
            result = block(database)
            database.setTransactionSuccessful()
        } catch (ex: Throwable) {
            // Ending without setTransactionSuccessful rolls back, yet a result the block already
            // returned is still emitted before the error is rethrown.
            database.endTransaction()
            if (result != null) {
                emit(result)
            }
            throw ex
        }
        // This commits, since the transaction was marked successful.
        database.endTransaction()
        if (result != null) {
            emit(result)
        }
    }
}
