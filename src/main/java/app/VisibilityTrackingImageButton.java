/*
 * ImageButton that remembers the last visibility set on it. setVisibility always records the
 * value. setVisibilityInternal records it only when asked, so lastVisibility can differ from the
 * button's current visibility.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityTrackingImageButton
        extends ImageButton {
    public int lastVisibility;

    public VisibilityTrackingImageButton(Context context) {
        this(context, null);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Seeds the value with the visibility applied by the super constructor, such as one set
        // from XML attributes.
        this.lastVisibility = this.getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean remember) {
        super.setVisibility(visibility);
        if (remember) {
            this.lastVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.lastVisibility = visibility;
    }
}
