/*
 * Runs a suspending transform for each upstream value and cancels the transform still running for
 * the previous value before starting the next, so only the newest value's transform can finish.
 * create rebuilds the operator with a new context, capacity and overflow setting while keeping the
 * same transform and upstream flow.
 */
package o

internal class LatestTransformFlow<T, S> : ChannelFlowOperator<T, S> {

    private val transform: suspend FlowCollector<S>.(value: T) -> Unit

    internal constructor(transform: suspend FlowCollector<S>.(value: T) -> Unit,
                         flow: Flow<T>,
                         handler: CoroutineContext = EmptyCoroutineContext,
                         i: Int = -2,
                         width: BufferOverflow = BufferOverflow.SUSPEND)
            : super(flow, handler, i, width) {
        this.transform = transform
    }

    override fun create(p0: CoroutineContext, p1: Int, p2: BufferOverflow): ChannelFlow<S> {
        return LatestTransformFlow(transform, flow, p0, p1, p2)
    }

    override suspend fun flowCollect(collector: FlowCollector<S>) {
        Assertions.check()
        // Transforms are launched as children of this scope, so flowCollect returns only after the
        // last transform completes.
        coroutineScope {
            var previousJob: Job? = null
            flow.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Cancel the transform started for the previous value and wait for it to finish
                    previousJob?.let {
                        it.cancel(ChildCancelledException())
                        // Joining before the next launch keeps two transforms from ever emitting
                        // to the collector at once.
                        it.join()
                    }
                    // UNDISPATCHED runs the transform in the caller's thread until its first
                    // suspension.
                    previousJob = launch(start = CoroutineStart.UNDISPATCHED) {
                        collector.transform(value)
                    }
                }
            })
        }
    }
}
