/*
 * A SeekBar that also draws tick marks, delegating their styling, drawing and drawable-state
 * updates to a SeekBarTickHelper built for this view. The constructors chain down to the
 * three-argument one, which runs ContextChecks.check on the view's context, then creates the
 * helper and applies the XML attributes with it. Drawing and state changes call the superclass
 * first and the helper second.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CustomSeekBar extends SeekBar {
    private final SeekBarTickHelper tickHelper;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        // With no style given, the app's seekBarStyle attribute is used as the default style.
        this(context, attributeSet, it.aruba.pec.mobile.otp.R.attr.seekBarStyle);
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        ContextChecks.check(this.getContext());
        this.tickHelper = new SeekBarTickHelper(this);
        // Styling runs after the helper exists, with the same attribute set and default style as
        // the superclass call.
        this.tickHelper.applyStyle(attributeSet, n);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (this) {
            super.onDraw(canvas);
            // Ticks are drawn after the superclass has drawn the bar, so they are painted over it.
            this.tickHelper.drawTickMarks(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.tickHelper.drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.tickHelper.jumpDrawablesToCurrentState();
    }
}
