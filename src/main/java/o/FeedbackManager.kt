/*
 * Submits feedback in coroutines on the given scope by collecting every inner flow that the retry
 * queue emits for an entry. If that chain throws, the entry goes to the saver instead, and save
 * failures are only logged.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FeedbackManager(
    val context: Context,
    val feedbackStorage: FeedbackStorage,
    private val retryQueue: RetryQueue,
    private val feedbackSaver: FeedbackSaver,
    val config: FeedbackConfig,
    val scope: CoroutineScope
) {

    private fun addToRetryQueue(entry: FeedbackEntry) {
        ReportLog.log("Add unsent feedback to retry queue")
        // The save runs in its own launch, so submit's catch returns without waiting for it.
        scope.launch {
            feedbackSaver.save(entry).catch {
                ReportLog.log("Failed to save unsent feedback.")
            }.collect()
        }
    }

    fun submit(entry: FeedbackEntry) {
        scope.launch {
            retryQueue.pending(entry).onEach {
                it.forEach { monitor ->
                    monitor.collect()
                }
                ReportLog.log("Submit feedback succeeded")
            }.catch { error ->
                addToRetryQueue(entry)
                ReportLog.log("Submit feedback encountered an error. ${error.localizedMessage}")
            }.collect()
        }
    }
}
