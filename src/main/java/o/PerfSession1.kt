/*
 * Turns a flow of feedback lists into a flow of Ints. Each item of an upstream list is sent
 * through session.onActivityResized.onActivityLayout, and the items whose returned flow completes
 * are gathered. That batch is then handed to session.extraCallback.onActivityResized. Sending
 * happens only while the outer flow is being collected, and each upstream list yields exactly one
 * emitted Int.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PerfSession1(private val onActivityResized: isGaugeAndEventCollectionEnabled, val extraCallback: AppStateMonitorAppStateCallback) {

    class UnsentFeedbackFlow(private val user: Flow<*>,
                             private val session: PerfSession1) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            user.collect(UnsentFeedbackSender<Any?>(collector, session))
        }

        class UnsentFeedbackSender<T>(private val collector: FlowCollector<Int>,
                                      private val session: PerfSession1) : FlowCollector<T> {

            @Suppress("UNCHECKED_CAST")
            override suspend fun emit(value: T) {
                // Only the List part of this cast is checked at runtime, so an upstream item that
                // is not a list throws ClassCastException here.
                val otpfeedbacks = value as List<ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs>
                // The message is only built; the logging call takes no arguments
                val submitMessage = "Submit ${otpfeedbacks.size} previously unsent feedback"
                PoolableExecutors1.ICustomTabsCallback()

                val sentFeedbacks = ArrayList<ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs>()
                for (feedback in otpfeedbacks) {
                    // Any failure is caught, so one failed item neither stops the loop nor is
                    // retried; with 5 items and 2 failures, the message reads 3 sent and 2 still
                    // not sent.
                    val sendResult = runCatching {
                        // The argument-less collect drains the returned flow, and success means it
                        // finished without throwing.
                        session.onActivityResized.onActivityLayout(feedback).collect()
                    }
                    if (sendResult.isSuccess) { // keep only the feedback that went through
                        sentFeedbacks.add(feedback)
                    }
                }

                val sentMessage = "${sentFeedbacks.size} previously unsent feedback are sent; " +
                    "${otpfeedbacks.size - sentFeedbacks.size} still not sent"
                PoolableExecutors1.ICustomTabsCallback()

                // 0 when nothing was sent, else the result of handing the sent feedback on
                val result = if (sentFeedbacks.isEmpty()) {
                    0
                } else {
                    grantUriPermission.extraCallbackWithResult(session.extraCallback.onActivityResized(sentFeedbacks))
                }
                // An empty upstream list also reaches this point, so it still produces one
                // emission of 0.
                collector.emit(result)
            }
        }
    }
}
