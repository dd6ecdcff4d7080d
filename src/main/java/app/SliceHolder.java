/*
 * Holds the GmsRpc passed to the constructor and returns that same reference from getSlice.
 */
package app;

public final class SliceHolder implements SliceSource
{
    private GmsRpc slice;

    public SliceHolder(GmsRpc slice) {
        this.slice = slice;
    }

    @Override
    public final GmsRpc getSlice() {
        return this.slice;
    }
}
