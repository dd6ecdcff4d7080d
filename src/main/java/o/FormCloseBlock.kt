package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Broadcasts the form close and the entries on the main dispatcher.
 */
internal suspend fun FormCloseBlock(formView: CloseFormKind, closeCallback: CloseFormOutcome, entry: String) {
    // Both broadcasts run on the main thread, whatever dispatcher the caller is on.
    withContext(Dispatchers.Main) {
        FormCloseAndEntriesContinuation(formView, closeCallback, entry)
    }
}
