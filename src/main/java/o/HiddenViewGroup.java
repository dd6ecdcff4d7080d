/*
 * A ViewGroup that hides itself with GONE in every constructor and never positions children, so it
 * takes no space and draws nothing. Its layout params carry view transform values read from XML:
 * alpha, elevation, rotation, scale, pivot and translation. Params built from XML go through the
 * nested LayoutParams parser. Params converted from another ViewGroup's params are wrapped in the
 * base ConstraintContainer.LayoutParams.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class HiddenViewGroup extends ViewGroup
{
    ConstraintData constraintData;
    
    public HiddenViewGroup(final Context context) {
        super(context);
        // 8 is View.GONE; calling the super method directly sets the hidden state at construction,
        // whatever later code does.
        super.setVisibility(8);
    }
    
    public HiddenViewGroup(final Context context, final AttributeSet set) {
        super(context, set);
        super.setVisibility(8);
    }
    
    public HiddenViewGroup(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        super.setVisibility(8);
    }
    
    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A default params object is WRAP_CONTENT in both directions with identity transforms
        // (alpha 1, scale 1, everything else 0).
        return new LayoutParams();
    }
    
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final AttributeSet set) {
        return new LayoutParams(this.getContext(), set);
    }
    
    @Override
    protected final ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams params) {
        return new ConstraintContainer.LayoutParams(params);
    }
    
    @Override
    protected final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }
    
    public static final class LayoutParams extends ConstraintContainer.LayoutParams
    {
        /**
         * Starts fully opaque (1.0); the XML constructor overwrites it only when the alpha
         * attribute is present.
         */
        public float alpha = 1.0f;
        /**
         * True only when an elevation attribute was read, which tells an explicit elevation of 0
         * apart from no elevation given at all.
         */
        public boolean applyElevation;
        public float elevation;
        public float rotation;
        public float rotationX;
        public float rotationY;
        public float scaleX;
        public float scaleY;
        public float transformPivotX;
        public float transformPivotY;
        public float translationX;
        public float translationY;
        public float translationZ;
        
        public LayoutParams() {
            // -2 is WRAP_CONTENT for both width and height.
            super(-2, -2);
            this.applyElevation = false;
            this.elevation = 0.0f;
            this.rotation = 0.0f;
            this.rotationX = 0.0f;
            this.rotationY = 0.0f;
            this.scaleX = 1.0f;
            this.scaleY = 1.0f;
            this.transformPivotX = 0.0f;
            this.transformPivotY = 0.0f;
            this.translationX = 0.0f;
            this.translationY = 0.0f;
            this.translationZ = 0.0f;
        }
        
        public LayoutParams(final Context context, final AttributeSet set) {
            super(context, set);
            this.applyElevation = false;
            this.elevation = 0.0f;
            this.rotation = 0.0f;
            this.rotationX = 0.0f;
            this.rotationY = 0.0f;
            this.scaleX = 1.0f;
            this.scaleY = 1.0f;
            this.transformPivotX = 0.0f;
            this.transformPivotY = 0.0f;
            this.translationX = 0.0f;
            this.translationY = 0.0f;
            this.translationZ = 0.0f;
            // getIndexCount counts only the attributes actually set in XML, so the loop visits
            // just those. Each getFloat passes the current default as its fallback, so an
            // unreadable value keeps the default, for example scale 1.0.
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, Styleables.Layout.attributes);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == Styleables.Layout.alphaIndex) {
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                }
                else if (index == Styleables.Layout.elevationIndex) {
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    // Flagged only here, so callers can apply elevation only when the layout asked
                    // for it.
                    this.applyElevation = true;
                }
                else if (index == Styleables.Layout.rotationXIndex) {
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                }
                else if (index == Styleables.Layout.rotationYIndex) {
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                }
                else if (index == Styleables.Layout.rotationIndex) {
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                }
                else if (index == Styleables.Layout.scaleXIndex) {
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                }
                else if (index == Styleables.Layout.scaleYIndex) {
                    this.scaleY = obtainStyledAttributes.getFloat(index, this.scaleY);
                }
                else if (index == Styleables.Layout.transformPivotXIndex) {
                    this.transformPivotX = obtainStyledAttributes.getFloat(index, this.transformPivotX);
                }
                else if (index == Styleables.Layout.transformPivotYIndex) {
                    this.transformPivotY = obtainStyledAttributes.getFloat(index, this.transformPivotY);
                }
                else if (index == Styleables.Layout.translationXIndex) {
                    this.translationX = obtainStyledAttributes.getFloat(index, this.translationX);
                }
                else if (index == Styleables.Layout.translationYIndex) {
                    this.translationY = obtainStyledAttributes.getFloat(index, this.translationY);
                }
                else if (index == Styleables.Layout.translationZIndex) {
                    this.translationZ = obtainStyledAttributes.getFloat(index, this.translationZ);
                }
            }
            // The TypedArray goes back to the framework pool here and must not be read after this
            // call.
            obtainStyledAttributes.recycle();
        }
    }
}
