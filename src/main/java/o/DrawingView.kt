/*
 * Turns finger drags into smoothed paths on a custom view. Each finished drag is stored in strokes
 * together with the paint it used. onDraw redraws every stored stroke in list order, so later
 * strokes cover earlier ones, and then draws the path still in progress. On each release, the
 * bounding box that covers all strokes is widened and undoListener is called with true.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class DrawingView(context: Context) : View(context) {

    private val touchTolerance = 4f

    var strokeWidth = 2f
        set(value) {
            field = value
            // Changing the width or color builds a new Paint instead of changing the old one, so
            // strokes that are already stored keep their own look.
            strokePaint = createPaint(color, value)
        }

    var color = Color.GREEN
        set(value) {
            field = value
            strokePaint = createPaint(value, strokeWidth)
        }

    private var strokePaint: Paint = createPaint(color, strokeWidth)
    private var currentPath: Path = Path()

    private var lastX = 0f
    private var lastY = 0f

    /**
     * Each entry pairs a Path with the Paint it was drawn with, and the two are passed in that
     * order to drawPath.
     */
    val strokes: MutableList<GlobalLibraryVersionRegistrar<Path, Paint>> = mutableListOf()

    internal var minX = 0f
    internal var minY = 0f
    internal var maxX = 0f
    internal var maxY = 0f

    var undoListener: ((Boolean) -> Unit)? = BooleanCallback

    private companion object {
        private fun createPaint(color: Int, width: Float): Paint {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            paint.isAntiAlias = true

            paint.color = color
            paint.strokeWidth = width

            return paint
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The minimum bounds start at the view's full size and the maximum bounds start at zero,
        // so the first stroke's box replaces these empty starting values.
        minX = w.toFloat()
        minY = h.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        strokes.forEach {
            canvas.drawPath(it.extraCallbackWithResult, it.extraCallback)
        }

        canvas.drawPath(currentPath, strokePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath.reset()
                currentPath.moveTo(x, y)
                lastX = x
                lastY = y
                this.invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // For example, a move from (10,10) to (12,13) gives dx 2 and dy 3, both below 4,
                // so the point is skipped. lastX and lastY stay put, so small moves add up until
                // one axis reaches the tolerance.
                if (dx >= touchTolerance || dy >= touchTolerance) {
                    // The previous point becomes the control point and the midpoint becomes the
                    // end point, which smooths the corners between samples.
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // This closes the gap between the last midpoint and the last accepted point.
                currentPath.lineTo(lastX, lastY)

                // The stroke stores this same Path object, which is why a new Path is assigned
                // afterwards. Otherwise the next ACTION_DOWN reset would wipe out the stored
                // stroke.
                strokes.add(GlobalLibraryVersionRegistrar(currentPath, strokePaint))
                undoListener?.invoke(true)

                // Keep track of the outer bounds
                run {
                    val rectF = RectF()
                    currentPath.computeBounds(rectF, true)

                    // Half the stroke width is added so the box covers the painted edge. For
                    // example, width 2 and left 10.3 give floor(9.3), which is 9, and the result
                    // never goes below 0.
                    val margin = strokeWidth / 2

                    val left = rectF.left
                    val top = rectF.top
                    val right = rectF.right
                    val bottom = rectF.bottom

                    if (left < minX) {
                        minX = max(0f, floor(left - margin))
                    }

                    if (top < minY) {
                        minY = max(0f, floor(top - margin))
                    }

                    if (right > maxX) {
                        maxX = min(width.toFloat(), ceil(right + margin))
                    }

                    if (bottom > maxY) {
                        maxY = min(height.toFloat(), ceil(bottom + margin))
                    }
                }

                currentPath = Path()
                invalidate()
            }
        }

        // Returning true consumes the gesture, so the view keeps getting the MOVE and UP events
        // that follow.
        return true
    }
}
