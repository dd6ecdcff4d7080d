/*
 * Builds channels and indexes ring buffers. The no-argument create returns a BufferedChannelImpl
 * with zero sizes and SUSPEND. The four-argument create returns the source unchanged for capacity
 * 0 or -3 with SUSPEND, and otherwise wraps it in a BufferedChannel.
 */
package o;

public final class ChannelFactory
{
    public static final Symbol NO_VALUE;
    
    static {
        NO_VALUE = new Symbol("NO_VALUE");
    }
    
    public static BroadcastChannel create() {
        final BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (suspend == BufferOverflow.SUSPEND) {
            return new BufferedChannelImpl(0, 0, suspend);
        }
        throw new IllegalArgumentException(new StringBuilder("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ").append(suspend).toString().toString());
    }
    
    public static final <T> Channel<T> create(final ReceiveChannel<? extends T> receiveChannel, final OnBufferOverflow onBufferOverflow, final int n, final BufferOverflow bufferOverflow) {
        if (n == 0 || n == -3) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return (Channel<T>)receiveChannel;
            }
        }
        return new BufferedChannel<T>((Channel<T>)receiveChannel, onBufferOverflow, n, bufferOverflow);
    }
    
    /**
     * Masking with length - 1 wraps the index correctly only when the array length is a power of
     * two; for example length 8 and n = 13 give 13 & 7 = 5. Casting to int first keeps those low
     * bits unchanged.
     */
    public static final Object valueAt(final Object[] array, final long n) {
        return array[(int)n & array.length - 1];
    }
    
    public static final void setValueAt(final Object[] array, final long n, final Object o) {
        array[(int)n & array.length - 1] = o;
    }
}
