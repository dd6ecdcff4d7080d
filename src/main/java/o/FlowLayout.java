/*
 * Places visible children left to right in rows and starts a new row when the next child would
 * pass the available width, unless single-line mode is on. onMeasure runs this wrapping pass to
 * size the view, and onLayout repeats it to place each child. When the layout direction value is
 * 1, onLayout mirrors positions, and it tags each child with its row index. Spacing comes from
 * styled attributes and can be changed by subclasses through the protected setters, which only
 * assign the field.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    private int horizontalSpacing;
    /**
     * Number of rows used by the last onLayout pass; zero when there are no children.
     */
    private int rowCount;
    private boolean singleLine = false;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Index 1 of the styled attributes gives the vertical spacing and index 0 the horizontal
        // spacing, both 0 pixels by default; the array is recycled once read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.Flow.ATTRS, 0, 0);
        this.verticalSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        this.horizontalSpacing = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }

    protected final void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    protected final void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth;
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) bound the row width; under
        // UNSPECIFIED the limit is Integer.MAX_VALUE, so rows never wrap.
        if (mode == Integer.MIN_VALUE || mode == 1073741824) {
            maxWidth = size;
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        // From here paddingLeft serves as the running x position, paddingTop as the bottom of the
        // last placed child, and rowTop as the top of the current row.
        int rowTop = paddingTop;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // Children with visibility 8 (GONE) are skipped and take no space.
            if (childAt.getVisibility() != 8) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int rightMargin = 0;
                int leftMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                }
                // Start a new row when the child does not fit into the current one.
                if (paddingLeft + leftMargin + childAt.getMeasuredWidth() > maxWidth - paddingRight && !isSingleLine()) {
                    paddingLeft = getPaddingLeft();
                    // The new row starts verticalSpacing below the bottom of the last child
                    // placed. Example with width 200, no padding, horizontal spacing 10, vertical
                    // spacing 5 and three 80x40 children: the first two sit at x 0 and 90, the
                    // third would end at 340, so it wraps to x 0 with top 45, and the measured
                    // height becomes 85.
                    rowTop = this.verticalSpacing + paddingTop;
                }
                int childRight = paddingLeft + leftMargin + childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                if (childRight > usedWidth) {
                    usedWidth = childRight;
                }
                // Move past this child's margins plus the horizontal spacing, ready for the next
                // child.
                paddingLeft += leftMargin + rightMargin + childAt.getMeasuredWidth() + this.horizontalSpacing;
                // The right margin is added to the used width only for the child at the last
                // index.
                if (i == getChildCount() - 1) {
                    usedWidth += rightMargin;
                }
                paddingTop = measuredHeight + rowTop;
            }
        }
        int totalWidth = usedWidth + getPaddingRight();
        int totalHeight = paddingTop + getPaddingBottom();
        // Resolve each dimension against its spec: EXACTLY keeps the given size, AT_MOST caps the
        // content size at it, and UNSPECIFIED uses the content size.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = totalWidth;
            }
        } else {
            size = Math.min(totalWidth, size);
        }
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size2 = totalHeight;
            }
        } else {
            size2 = Math.min(totalHeight, size2);
        }
        setMeasuredDimension(size, size2);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        // When the direction value is 1, the start and end paddings swap and children are mirrored
        // from maxRight.
        boolean isRtl = LayoutDirections.of(this) == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int paddingTop = getPaddingTop();
        int maxRight = (right - left) - paddingEnd;
        int x = paddingStart;
        int rowTop = paddingTop;
        int rowBottom = paddingTop;
        int i = 0;
        while (i < getChildCount()) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() == 8) {
                // Gone children are tagged with row index -1 and do not move the position.
                childAt.setTag(it.aruba.pec.mobile.otp.R.id.row_index_key, -1);
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int startMargin = 0;
                int endMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    startMargin = Margins.start(marginLayoutParams);
                    endMargin = Margins.end(marginLayoutParams);
                }
                int measuredWidth = childAt.getMeasuredWidth();
                // Same wrap rule as in onMeasure, but it uses start and end margins; each wrap
                // adds one to the row count.
                if (!this.singleLine && x + startMargin + measuredWidth > maxRight) {
                    rowTop = this.verticalSpacing + rowBottom;
                    this.rowCount++;
                    x = paddingStart;
                }
                // The tag holds this child's zero-based row index.
                childAt.setTag(it.aruba.pec.mobile.otp.R.id.row_index_key, Integer.valueOf(this.rowCount - 1));
                int childEnd = x + startMargin + childAt.getMeasuredWidth();
                rowBottom = rowTop + childAt.getMeasuredHeight();
                if (isRtl) {
                    // Mirrored placement: with maxRight 100, x 0, no margin and width 30, the
                    // child spans 70 to 100.
                    childAt.layout(maxRight - childEnd, rowTop, maxRight - (x + startMargin), rowBottom);
                } else {
                    childAt.layout(x + startMargin, rowTop, childEnd, rowBottom);
                }
                x += startMargin + endMargin + childAt.getMeasuredWidth() + this.horizontalSpacing;
            }
            i++;
        }
    }

    /**
     * Row count from the most recent layout pass, not from measuring.
     */
    protected final int getRowCount() {
        return this.rowCount;
    }
}
