/*
 * Measures and lays out a container that sizes itself from its padding plus its first child only,
 * then pins that child to all four of its edges.
 */
package app;

public final class SizedChildLayout extends SizedParentLayout {
    @Override // app.SizedParentLayout
    public final void onChildMeasure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int contentWidth = paddingLeft + paddingRight;
        int contentHeight = paddingTop + paddingBottom;
        int count = this.childCount;
        if (count > 0) {
            // A child with visibility 8 adds no width or height, and any further children are
            // ignored.
            LayoutWidget child = children[0];
            contentWidth += child.visibility == 8 ? 0 : child.width;
            LayoutWidget sameChild = children[0];
            contentHeight += sameChild.visibility == 8 ? 0 : sameChild.height;
        }
        // Minimum sizes act as floors: padding 4 and 4 with a child 100 wide and min width 0 gives
        // maxWidth 108.
        int maxWidth = Math.max(getMinWidth(), contentWidth);
        int maxHeight = Math.max(getMinHeight(), contentHeight);
        // The mode arguments are reused to hold the resolved sizes
        if (widthMode == 1073741824) {
            widthMode = widthSize;
        } else if (widthMode != Integer.MIN_VALUE) {
            // Mode 0 takes the content size, and any other mode not handled above yields 0.
            widthMode = widthMode != 0 ? 0 : maxWidth;
        } else {
            // Capped by the offered size: maxWidth 108 with size 80 gives 80.
            widthMode = Math.min(maxWidth, widthSize);
        }
        if (heightMode == 1073741824) {
            heightMode = heightSize;
        } else if (heightMode != Integer.MIN_VALUE) {
            heightMode = heightMode != 0 ? 0 : maxHeight;
        } else {
            heightMode = Math.min(maxHeight, heightSize);
        }
        measuredWidth = widthMode;
        measuredHeight = heightMode;
        setWidth(widthMode);
        setHeight(heightMode);
        // Records whether a child took part in measurement.
        this.hasMeasuredChild = count > 0;
    }

    @Override // app.SizedParentLayout
    public final void onChildLayout(LayoutSolver solver, boolean optimize) {
        super.onChildLayout(solver, optimize);
        if (this.childCount > 0) {
            LayoutWidget child = children[0];
            // The child's anchors are reset, and then the child is tied to the matching left,
            // right, top and bottom edges of this layout.
            child.resetAnchors();
            child.connect(LayoutAnchor.Type.LEFT, this, LayoutAnchor.Type.LEFT);
            child.connect(LayoutAnchor.Type.RIGHT, this, LayoutAnchor.Type.RIGHT);
            child.connect(LayoutAnchor.Type.TOP, this, LayoutAnchor.Type.TOP);
            child.connect(LayoutAnchor.Type.BOTTOM, this, LayoutAnchor.Type.BOTTOM);
        }
    }
}
