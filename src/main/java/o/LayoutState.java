/*
 * Mutable cursor for a RecyclerView layout pass, holding position, space left, direction and line
 * bounds, with a check for whether more items remain.
 */
package o;

public final class LayoutState {
    public boolean stopInFocusable;
    public boolean recycle = true;
    public int currentPosition;
    public int available;
    public int startLine = 0;
    public int endLine = 0;
    public int itemDirection;
    public int layoutDirection;
    public boolean infinite;

    public final boolean hasMore(androidx.recyclerview.widget.RecyclerView.State state) {
        int i = currentPosition;
        // During pre-layout the bound is the previous count minus deleted invisible items. For
        // example, 10 - 2 = 8, so positions 0 to 7 pass.
        return i >= 0 && i < (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout : state.mItemCount);
    }

    @Override
    public final String toString() {
        return "LayoutState{mAvailable=" + available + ", mCurrentPosition=" + currentPosition + ", mItemDirection=" + itemDirection + ", mLayoutDirection=" + layoutDirection + ", mStartLine=" + startLine + ", mEndLine=" + endLine + '}';
    }
}
