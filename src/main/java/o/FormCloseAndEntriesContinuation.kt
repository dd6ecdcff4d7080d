package o

import com.usabilla.sdk.ubform.Usabilla

/**
 * Broadcasts the form close, then the entries.
 */
internal suspend fun FormCloseAndEntriesContinuation(formView: CloseFormKind, closeCallback: CloseFormOutcome, entry: String) {
    // Close is broadcast before entries, so listeners see them in that order.
    Usabilla.broadcastCloseForm(formView, closeCallback)
    Usabilla.broadcastEntries(entry)
}
