/*
 * Reads two boolean layout attributes and, when given a progress value, passes it on through the
 * two-argument setProgress overload. The targets are either the views it references or, when it
 * references none, every sibling in its parent that is not itself a ChildLinkedLayout.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public final class ChildLinkedLayout extends ReferenceHelper implements ProgressAware {

    private View[] childViews;

    boolean optionA = false;

    boolean optionB = false;

    private float progress;

    public ChildLinkedLayout(android.content.Context context) {
        super(context);
    }

    public ChildLinkedLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        // Only the constructors that receive attributes parse them; the context-only constructor
        // keeps both options false.
        initAttributes(attrs);
    }

    public ChildLinkedLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    public final void initAttributes(android.util.AttributeSet attrs) {
        super.initAttributes(attrs);
        if (attrs != null) {
            android.content.res.TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChildLinkedLayout);
            int indexCount = a.getIndexCount();
            // Walks only the attributes actually present, so an option left out of XML keeps its
            // current field value.
            for (int i = 0; i < indexCount; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.ChildLinkedLayout_optionA) {
                    optionA = a.getBoolean(attr, optionA);
                } else if (attr == R.styleable.ChildLinkedLayout_optionB) {
                    optionB = a.getBoolean(attr, optionB);
                }
            }
            a.recycle();
        }
    }

    // Applies the progress to the referenced views, or to every sibling when none are referenced.
    public final void setProgress(float progress) {
        this.progress = progress;

        // The inherited referenceCount decides the branch: any references limit the update to
        // those views.
        if (this.referenceCount > 0) {
            // Casts the parent to HostLayout, so a parent of another type throws
            // ClassCastException here.
            childViews = getReferencedViews((HostLayout) getParent());
            for (int i = 0; i < this.referenceCount; i++) {
                setProgress(childViews[i], progress);
            }
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                // Skips every ChildLinkedLayout sibling, this one included, so a layout of this
                // kind never receives progress from another.
                if (!(view instanceof ChildLinkedLayout)) {
                    setProgress(view, progress);
                }
            }
        }
    }

    public final void setProgress(View view, float progress) {

    }
}
