/*
 * Holds an ExtraCallback and a SessionsMaxDurationMinutes value, and nests two handlers for a
 * RemoteConfigValue: NoOp discards it, while ResizeHandler throws FetchStaleException.Layout
 * carrying its AppStartFetchDelay and that value.
 */
package o

class TimedCallback(
    @JvmField val extraCallback: ExtraCallback,
    @JvmField val minutes: SessionsMaxDurationMinutes
) {

    /**
     * Callback that ignores the value it receives.
     */
    object NoOp : Function1<RemoteConfigValue, Unit> {
        override fun invoke(remoteConfigValue: RemoteConfigValue) {
        }
    }

    internal class ResizeHandler(
        private val elapsed: AppStartFetchDelay
    ) : Function1<RemoteConfigValue, Unit> {

        /**
         * Never returns normally despite the Unit return type, so callers must handle the
         * exception.
         */
        override fun invoke(remoteConfigValue: RemoteConfigValue) {
            throw FetchStaleException.Layout(elapsed, remoteConfigValue)
        }
    }
}
