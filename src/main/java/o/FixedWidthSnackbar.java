/*
 * A transient bottom bar built on the material library's base bar. Its layout first measures as
 * usual, then measures again every child whose width is MATCH_PARENT so that the child spans the
 * layout's measured width minus horizontal padding.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class FixedWidthSnackbar extends BaseTransientBottomBar<FixedWidthSnackbar> {


    private FixedWidthSnackbar(final ViewGroup parent, final View content, final ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    public static final class FixedWidthLayout extends SnackbarBaseLayout {

        public FixedWidthLayout(Context context) {
            super(context);
        }

        public FixedWidthLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The standard pass must run first so that getMeasuredWidth and each child's measured
            // height hold values for the pass below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // remeasure match-parent children to the full width minus padding
            final int childCount = getChildCount();
            final int mw = getMeasuredWidth();
            final int pl = getPaddingLeft();
            final int pr = getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                final View c = getChildAt(i);
                final ViewGroup.LayoutParams params = c.getLayoutParams();
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // Height is fixed to the child's first-pass measured height, so only the width
                    // changes. For example, a layout 400px wide with 16px padding on each side
                    // gives the child an exact width of 368px.
                    c.measure(
                            MeasureSpec.makeMeasureSpec(mw - pl - pr, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(c.getMeasuredHeight(), MeasureSpec.EXACTLY)
                    );
                }
            }
        }
    }

}
