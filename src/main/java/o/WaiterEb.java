/*
 * Wraps a single ChannelWaiter; toString prints it as WaiterEB(value).
 */
package o;

final class WaiterEb
{
    public final ChannelWaiter value;
    
    public WaiterEb(final ChannelWaiter value) {
        this.value = value;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("WaiterEB(").append(this.value).append(')').toString();
    }
}
