/*
 * Holds shared marker symbols and channel helpers. of wraps a value in a ValueChannel and maps
 * null to NullSentinel.VALUE so a null can still be stored. create either returns the source
 * channel unchanged or hands buffered wrapping to ChannelFactory.
 */
package o;

public final class ChannelDefaults
{
    private static final Symbol NONE;
    private static final Symbol PENDING;
    
    static {
        NONE = new Symbol("NONE");
        PENDING = new Symbol("PENDING");
    }
    
    public static final Symbol getNone() {
        return ChannelDefaults.NONE;
    }
    
    public static final Symbol getPending() {
        return ChannelDefaults.PENDING;
    }
    
    public static final <T> ChannelSnapshot<T> of(T value) {
        if (value == null) {
            value = (T)NullSentinel.VALUE;
        }
        return new ValueChannel<T>(value);
    }
    
    public static final <T> Channel<T> create(final ReadableChannel<? extends T> readableChannel, final OnBufferOverflow onBufferOverflow, final int n, final BufferOverflow bufferOverflow) {
        ChannelInit.ensureInitialized();
        // With DROP_OLDEST, a capacity of 0, 1 or -2 returns the source as-is; for example n = 1
        // returns it, while n = 2 falls through to ChannelFactory.
        if ((n >= 0 && n < 2 || n == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return (Channel<T>)readableChannel;
        }
        return ChannelFactory.create(readableChannel, onBufferOverflow, n, bufferOverflow);
    }
}
