/*
 * Draws a clock hand (a filled selector circle on a ring, a line from the centre towards it, and a
 * centre dot) and turns touches into hand angles. updateHand is the one place that stores the
 * angle in degrees and radians, recomputes selectionBounds, notifies handMoveListeners and
 * invalidates; onDraw reads only the stored radians. setHandRotation either calls updateHand
 * directly or runs rotationAnimator with a getNativeReport update listener built on this view.
 * onTouchEvent converts the finger position with angleFor, feeds it to setHandRotation, and on
 * release after a move reports the angle to the OnActionUpListener. When multiLevel is set,
 * circleType switches between the full ring and an inner ring of 66% radius.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import it.aruba.pec.mobile.otp.R;

class ClockHandView extends View {


    private final Paint paint = new Paint();
    private final int animationDuration;
    private final TimeInterpolator interpolator;
    /**
     * Distance from the view centre to the selector centre on the outer ring; the inner ring uses
     * Math.round(circleRadius * 0.66f), so 100 gives 66.
     */
    private int circleRadius;
    final int selectorRadius;
    private final int strokeWidth;
    private final float centerDotRadius;
    final List<OnRotateListener> handMoveListeners = new ArrayList<>();
    private OnActionUpListener rotationListener;
    /**
     * Degrees after the modulo in updateHand; handRadians is that value minus 90 degrees, so
     * rotation 0 points straight up on screen.
     */
    private float handRotation;
    private double handRadians;
    boolean multiLevel;
    private final ValueAnimator rotationAnimator = new ValueAnimator();
    private final int touchSlop;

    /**
     * When true, the hand animates to the angle where the finger is lifted instead of jumping
     * there.
     */
    private boolean animateOnTouchUp;
    private float downX;
    private float downY;
    /**
     * isDragged records whether the finger has moved past the touch slop since ACTION_DOWN;
     * wasDragged records whether the hand was moved during the current gesture.
     */
    private boolean isDragged;
    private boolean wasDragged;
    /**
     * 1 selects the outer ring and 2 the inner ring, in updateHand, onDraw and the multiLevel
     * touch check.
     */
    int circleType = 1;


    /**
     * Square of side 2 * selectorRadius centred on the selector, recomputed on every updateHand
     * call.
     */
    final RectF selectionBounds = new RectF();
    

    public ClockHandView(Context context) {
        this(context, null);
    }

    public ClockHandView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialClockStyle);
    }

    public ClockHandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        getRamUsed.extraCallback.onMinimized,
                        defStyleAttr,
                        R.style.Widget_MaterialComponents_TimePicker_Clock);

        animationDuration =
                parseApp.onActivityResized(
                        context, R.attr.motionDurationLong2, 200);

        interpolator =
                parseApp.Uv_(
                        context,
                        R.attr.motionEasingEmphasizedInterpolator,
                        AutoValue_CrashlyticsReport_Session_Event_DeviceBuilder.onActivityLayout);

        // Styled index 0 is read as the paint colour, 1 as the ring radius and 2 as the selector
        // radius, each defaulting to 0.
        circleRadius = a.getDimensionPixelSize(/* index= */ 1, /* defValue= */ 0);
        selectorRadius = a.getDimensionPixelSize(/* index= */ 2, /* defValue= */ 0);

        Resources res = getResources();
        strokeWidth =
                res.getDimensionPixelSize(R.dimen.material_clock_hand_stroke_width);
        centerDotRadius =
                res.getDimensionPixelSize(R.dimen.material_clock_hand_center_dot_radius);

        int color = a.getColor(/* index= */ 0, 0);
        paint.setAntiAlias(true);
        paint.setColor(color);

        // The view has no size yet, so these bounds are centred on (0, 0); onLayout recomputes
        // them once the size is known.
        setHandRotation(0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setId.onPostMessage(this, 2);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapplying the stored angle after layout moves selectionBounds to the real centre of the
        // view.
        if (!rotationAnimator.isRunning()) {
            // If the animator is running the rotation will be set from the animation
            setHandRotation(handRotation);
        }
    }

    public void setHandRotation(float rotation) {
        setHandRotation(rotation, false);
    }


    /**
     * Any running animation is cancelled first, so a new target always replaces the old one rather
     * than queuing after it.
     */
    public void setHandRotation(float targetRotation, boolean animated) {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }

        if (!animated) {
            updateHand(targetRotation, false);
            return;
        }

        // Time to animate!
        float currentRotation = handRotation;
        // Takes the short way around the dial: current 350 and target 10 differ by 340, so the
        // target becomes 370 and the animation covers 20 degrees; current 10 and target 350 make
        // current 370 and the animation runs 370 down to 350.
        if (Math.abs(currentRotation - targetRotation) > 180) {
            if (currentRotation > 180 && targetRotation < 180) {
                targetRotation += 360;
            }

            if (currentRotation < 180 && targetRotation > 180) {
                currentRotation += 360;
            }
        }

        Pair<Float, Float> animationValues = new Pair<Float, Float>(currentRotation, targetRotation);

        rotationAnimator.setFloatValues(animationValues.first, animationValues.second);
        rotationAnimator.setDuration(animationDuration);
        rotationAnimator.setInterpolator(interpolator);
        // Clearing old listeners stops repeated calls from stacking update and end listeners on
        // the shared animator.
        rotationAnimator.removeAllUpdateListeners();
        rotationAnimator.removeAllListeners();
        rotationAnimator.addUpdateListener(
                new getNativeReport(this));
        rotationAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationCancel(Animator animation) {
                        animation.end();
                    }
                });
        rotationAnimator.start();
    }

    final void updateHand(float rotation, boolean isInnerCircle) {
        // Java's % keeps the sign, so 370 becomes 10 while -30 stays -30.
        rotation = rotation % 360;
        this.handRotation = rotation;
        this.handRadians = Math.toRadians(rotation - 90);

        // w holds half the height and is used as the y centre, and h half the width as the x
        // centre; topLeft and topRight are the selector's x and y. In a 200x200 view with radius
        // 80 and rotation 90, radians are 0, giving x 180 and y 100.
        int w = getHeight() / 2;
        int h = getWidth() / 2;
        float circleRadius = this.circleType == 2 ? Math.round(this.circleRadius * 0.66f) : this.circleRadius;
        float topLeft = h + circleRadius * (float) Math.cos(this.handRadians);
        float topRight = w + circleRadius * (float) Math.sin(this.handRadians);

        selectionBounds.set(
                topLeft - selectorRadius,
                topRight - selectorRadius,
                topLeft + selectorRadius,
                topRight + selectorRadius);

        // Notify all rotate listeners.
        for (OnRotateListener listener : handMoveListeners) {
            // Listeners receive the reduced angle and the isInnerCircle flag unchanged;
            // setHandRotation always passes false.
            listener.onRotate(rotation, isInnerCircle);
        }

        // Trigger redraw
        invalidate();
    }

    public void setAnimateOnTouchUp(boolean animateOnTouchUp) {
        this.animateOnTouchUp = animateOnTouchUp;
    }

    public void setOnActionUpListener(OnActionUpListener listener) {
        this.rotationListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // As in updateHand, viewWidth is half the height (the y centre) and viewHeight half the
        // width (the x centre).
        int viewWidth = getHeight() / 2;
        int viewHeight = getWidth() / 2;
        int circleRadius = this.circleType == 2 ? Math.round(this.circleRadius * 0.66f) : this.circleRadius;

        float cx = viewHeight;
        float cy = viewWidth;

        float selCx = viewHeight + circleRadius * (float) Math.cos(handRadians);
        float selCy = cy + circleRadius * (float) Math.sin(handRadians);

        // Draw selector circle
        paint.setStrokeWidth(0);
        canvas.drawCircle(selCx, selCy, selectorRadius, paint);

        // Draw hand large enough to reach the selector circle
        double sin = Math.sin(handRadians);
        double cos = Math.cos(handRadians);
        // The line ends at the near edge of the selector: with radius 80 and selector 20, it is 60
        // pixels long; the int casts truncate its end point.
        float handLength = circleRadius - selectorRadius;
        int xPosition = viewHeight + (int) (cos * handLength);
        int yPosition = viewWidth + (int) (handLength * sin);

        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(cx, cy, xPosition, yPosition, paint);

        // Draw hand center dot
        canvas.drawCircle(cx, cy, centerDotRadius, paint);
    }

    /**
     * Only triggers a redraw; selectionBounds keep the old radius until the next updateHand call.
     */
    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        boolean isActionDown = false;
        boolean isActionUp = false;
        boolean isResizeAllowed = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                isDragged = true;
                wasDragged = false;
                isActionDown = true;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int deltaX = (int) (x - downX);
                int deltaY = (int) (y - downY);
                // Compares the squared offset in pixels with touchSlop as it stands: with a slop
                // of 8, a move of (3, 0) gives 9 and counts as dragged.
                isDragged = deltaX * deltaX + deltaY * deltaY > touchSlop;
                // Starting from wasDragged keeps the hand following an ongoing drag even when the
                // angle has not changed.
                isResizeAllowed = wasDragged;
                isActionUp = action == MotionEvent.ACTION_UP;

                if (this.multiLevel) {
                    // A touch within the inner radius plus 12 dp selects the inner ring; at radius
                    // 100 and density 2, the limit is 66 + 24 = 90 pixels from the centre.
                    float distance = (float) Math.hypot(x - getWidth() / 2, y - getHeight() / 2);
                    float threshold = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
                    this.circleType = distance <= Math.round(this.circleRadius * 0.66f) + threshold ? 2 : 1;
                }
                break;
            default:
                // Do nothing.
        }

        boolean oldWasDragged = wasDragged;
        int degrees = angleFor(x, y);
        boolean hasChangedDegrees = this.handRotation != degrees;
        // On ACTION_DOWN at a new angle the gesture is only marked as moving; the hand itself is
        // first rotated by the following move or up event.
        if (isActionDown && hasChangedDegrees) {
            isResizeAllowed = true;
        } else if (hasChangedDegrees || isResizeAllowed) {
            // Check for the move action && rotation.
            if (isActionUp && animateOnTouchUp) {
                isResizeAllowed = true;
            } else {
                isResizeAllowed = false;
            }
            // Animation is used only for the ACTION_UP event when animateOnTouchUp is set; moves
            // apply the angle immediately.
            setHandRotation((float) degrees, isResizeAllowed);
            isResizeAllowed = true;
        }
        // The gesture counts as having moved the hand once any event in it did, because the
        // previous wasDragged is OR-ed in.
        wasDragged = oldWasDragged | isResizeAllowed;

        // The second argument is isDragged, that is whether the finger travelled past the slop,
        // not whether it is still down.
        if (wasDragged && isActionUp && rotationListener != null) {
            rotationListener.onActionUp((float) angleFor(x, y), isDragged);
        }

        // Every event is consumed, so this view keeps receiving the whole gesture.
        return true;
    }

    private int angleFor(float x, float y) {
        int viewHeight = getWidth() / 2;
        int viewWidth = getHeight() / 2;

        // atan2 yields -180 to 180 degrees relative to the centre; adding 90 makes straight up 0,
        // and negatives wrap. A touch directly left gives 180 + 90 = 270, and just left of top
        // gives -1, which becomes 359.
        double rawRadians = Math.atan2(y - viewWidth, x - viewHeight);
        int rawDegrees = (int) Math.toDegrees(rawRadians);
        // Rectify the radians.
        int rectifierOffset = 90;
        rawDegrees += rectifierOffset;
        if (rawDegrees < 0) {
            rawDegrees = 360 + rawDegrees;
        }

        return rawDegrees;
    }

    /** Callback for when the clock is moved. */
    public interface OnRotateListener {
        /** Called when the hand is moved. Gives the rotation in degrees. */
        void onRotate(float degrees, boolean isFingerDown);
    }

    /**
     * Called once per gesture on release, when the gesture moved the hand.
     */
    public interface OnActionUpListener {
        void onActionUp(float degrees, boolean isFingerDown);
    }
}
