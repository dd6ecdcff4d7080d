/*
 * FrameLayout that hands its circular-reveal state and drawing to a delegate created with this
 * view. The interface methods forward to the delegate. Scrim colour and overlay drawable changes
 * update the delegate and then invalidate. draw and isOpaque defer to the delegate when it is
 * present, while drawRevealContent and ICustomTabsCallback expose the plain FrameLayout draw and
 * isOpaque.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class availableProcessors extends FrameLayout implements diskSpace {
    private final AutoValue_StaticSessionData_DeviceData delegate;

    public availableProcessors(Context context) {
        this(context, (AttributeSet) null);
    }

    public availableProcessors(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.delegate = new AutoValue_StaticSessionData_DeviceData(this);
    }

    @Override
    public final void onActivityLayout() {
        this.delegate.extraCallback();
    }

    @Override
    public final void extraCallbackWithResult() {
        this.delegate.ICustomTabsCallback();
    }

    @Override
    public final diskSpace.ICustomTabsCallback onActivityResized() {
        return this.delegate.extraCallbackWithResult();
    }

    @Override
    public void setRevealInfo(diskSpace.ICustomTabsCallback revealInfo) {
        this.delegate.ICustomTabsCallback(revealInfo);
    }

    @Override
    public final int extraCallback() {
        return this.delegate.onActivityResized.getColor();
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        AutoValue_StaticSessionData_DeviceData delegate = this.delegate;
        // Changing the paint colour alone does not redraw, so the view held by the delegate is
        // invalidated.
        delegate.onActivityResized.setColor(i);
        delegate.extraCallbackWithResult.invalidate();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        AutoValue_StaticSessionData_DeviceData delegate = this.delegate;
        delegate.extraCallback = drawable;
        delegate.extraCallbackWithResult.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        AutoValue_StaticSessionData_DeviceData delegate = this.delegate;
        // The final field is still null while the FrameLayout constructor runs, so calls made in
        // that window fall back to super.
        if (delegate != null) {
            delegate.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void drawRevealContent(Canvas canvas) {
        // Calls super directly, because calling draw here would route back through the delegate.
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        AutoValue_StaticSessionData_DeviceData delegate = this.delegate;
        if (delegate != null) {
            // Opaque only when the delegate's onActivityLayout field reports true and the
            // delegate's own onActivityLayout check is false.
            return delegate.onActivityLayout.ICustomTabsCallback() && !delegate.onActivityLayout();
        }
        return super.isOpaque();
    }

    @Override
    public final boolean ICustomTabsCallback() {
        return super.isOpaque();
    }
}
