/*
 * Holds the shared constants and small helpers of a segment-based buffered channel. The segment
 * size and the wait-iteration limit are read through SystemProps, with defaults of 32 and 10000
 * and bounds from 1 to Integer.MAX_VALUE. Each named symbol is a distinct marker object handed out
 * by its accessor. createSegment builds each new segment from its predecessor, and
 * createSegmentFunction wraps it as a two-argument function object. tryResume resumes a waiter in
 * two steps, and initialBufferEnd, withState and withPauseFlag compute counter values.
 */
package app;

public final class BufferedChannelSupport {
    /**
     * The upper bound is Integer.MAX_VALUE, so the cast to int keeps the value unchanged.
     */
    public static final int SEGMENT_SIZE = (int) SystemProps.longProperty("kotlinx.coroutines.bufferedChannel.segmentSize", 32, 1, 2147483647L);
    public static final NamedSymbol BUFFERED = new NamedSymbol("BUFFERED");
    private static final int EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS = (int) SystemProps.longProperty("kotlinx.coroutines.bufferedChannel.expandBufferCompletionWaitIterations", 10000, 1, 2147483647L);
    private static final NamedSymbol SHOULD_BUFFER = new NamedSymbol("SHOULD_BUFFER");
    private static final NamedSymbol S_RESUMING_BY_RCV = new NamedSymbol("S_RESUMING_BY_RCV");
    private static final NamedSymbol RESUMING_BY_EB = new NamedSymbol("RESUMING_BY_EB");
    private static final NamedSymbol POISONED = new NamedSymbol("POISONED");
    private static final NamedSymbol DONE_RCV = new NamedSymbol("DONE_RCV");
    private static final NamedSymbol INTERRUPTED_SEND = new NamedSymbol("INTERRUPTED_SEND");
    private static final NamedSymbol INTERRUPTED_RCV = new NamedSymbol("INTERRUPTED_RCV");
    private static final NamedSymbol CHANNEL_CLOSED = new NamedSymbol("CHANNEL_CLOSED");
    private static final NamedSymbol SUSPEND = new NamedSymbol("SUSPEND");
    private static final NamedSymbol SUSPEND_NO_WAITER = new NamedSymbol("SUSPEND_NO_WAITER");
    private static final NamedSymbol FAILED = new NamedSymbol("FAILED");
    private static final NamedSymbol NO_RECEIVE_RESULT = new NamedSymbol("NO_RECEIVE_RESULT");
    private static final NamedSymbol CLOSE_HANDLER_CLOSED = new NamedSymbol("CLOSE_HANDLER_CLOSED");
    private static final NamedSymbol CLOSE_HANDLER_INVOKED = new NamedSymbol("CLOSE_HANDLER_INVOKED");
    private static final NamedSymbol NO_CLOSE_CAUSE = new NamedSymbol("NO_CLOSE_CAUSE");
    /**
     * Sentinel segment with id -1 and null previous segment and channel, shared through
     * nullSegment().
     */
    private static final BufferSegment<Object> NULL_SEGMENT = new BufferSegment<>(-1L, null, null, 0);

    public static final int expandBufferCompletionWaitIterations() {
        return EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS;
    }

    public static final NamedSymbol failed() {
        return FAILED;
    }

    public static final NamedSymbol resumingByEb() {
        return RESUMING_BY_EB;
    }

    public static final NamedSymbol suspend() {
        return SUSPEND;
    }

    public static final NamedSymbol sResumingByRcv() {
        return S_RESUMING_BY_RCV;
    }

    public static final NamedSymbol closeHandlerClosed() {
        return CLOSE_HANDLER_CLOSED;
    }

    public static final NamedSymbol doneRcv() {
        return DONE_RCV;
    }

    public static final NamedSymbol closeHandlerInvoked() {
        return CLOSE_HANDLER_INVOKED;
    }

    public static final NamedSymbol shouldBuffer() {
        return SHOULD_BUFFER;
    }

    public static final NamedSymbol interruptedRcv() {
        return INTERRUPTED_RCV;
    }

    public static final NamedSymbol noReceiveResult() {
        return NO_RECEIVE_RESULT;
    }

    public static final NamedSymbol noCloseCause() {
        return NO_CLOSE_CAUSE;
    }

    public static final NamedSymbol interruptedSend() {
        return INTERRUPTED_SEND;
    }

    public static final NamedSymbol suspendNoWaiter() {
        return SUSPEND_NO_WAITER;
    }

    public static final NamedSymbol poisoned() {
        return POISONED;
    }

    public static final <E> CallableRef<BufferSegment<E>> createSegmentFunction() {
        // Function reference to createSegment(long, BufferSegment)
        final class CreateSegmentReference extends FunctionRefBase implements BinaryFunction {
            /**
             * One shared instance serves every caller, whatever the type parameter E.
             */
            public static final CreateSegmentReference INSTANCE = new CreateSegmentReference();

            @Override
            public final Object invoke(Object id, Object previous) {
                // Unboxes the id from any Number and casts the second argument to a segment before
                // delegating.
                return BufferedChannelSupport.createSegment(((Number) id).longValue(), (BufferSegment) previous);
            }

            CreateSegmentReference() {
                super(2, BufferedChannelSupport.class, "createSegment",
                        "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
                        1);
            }
        }
        return (CallableRef) CreateSegmentReference.INSTANCE;
    }

    public static final NamedSymbol channelClosed() {
        return CHANNEL_CLOSED;
    }

    public static final BufferSegment nullSegment() {
        return NULL_SEGMENT;
    }

    public static final BufferSegment createSegment(long id, BufferSegment previous) {
        // The new segment joins the predecessor's channel, so the predecessor must carry a
        // non-null channel.
        BufferedChannelBase channel = previous.channel;
        Checks.checkNotNull(channel);
        return new BufferSegment(id, previous, channel, 0);
    }

    public static final boolean tryResume(ResumableWaiter waiter, Object value, UnaryFunction onCancellation) {
        // A null token means the waiter refused the value: false is returned and completeResume is
        // not called. Otherwise completeResume must receive that same token.
        Object token = waiter.tryResume(value, null, onCancellation);
        if (token == null) {
            return false;
        }
        waiter.completeResume(token);
        return true;
    }

    static boolean tryResume(ResumableWaiter waiter, Object value) {
        // Same two-step resume as the public overload, but with no cancellation handler.
        Object token = waiter.tryResume(value, null, null);
        if (token == null) {
            return false;
        }
        waiter.completeResume(token);
        return true;
    }

    public static final long initialBufferEnd(int capacity) {
        // Maps a capacity to the initial end of the buffer. For example, 0 gives 0, 8 gives 8, and
        // Integer.MAX_VALUE gives Long.MAX_VALUE.
        if (capacity == 0) {
            return 0;
        }
        if (capacity != Integer.MAX_VALUE) {
            return capacity;
        }
        return Long.MAX_VALUE;
    }

    // Stores the state in the bits from 60 upwards of the counter.
    public static final long withState(long counter, int state) {
        // Adds rather than ORs, so it packs cleanly only when the counter's bits from 60 up are
        // zero. For example, counter 7 with state 3 gives 7 + 3·2^60.
        return counter + ((long) state << 60);
    }

    // Sets bit 62 of the counter when the flag is on.
    public static final long withPauseFlag(long counter, boolean paused) {
        // The constant is 2^62, and it is added, so the counter must have bit 62 clear. For
        // example, counter 10 with paused true gives 10 + 2^62.
        return counter + (paused ? 4611686018427387904L : 0);
    }
}
