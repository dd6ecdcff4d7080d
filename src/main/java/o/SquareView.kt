package o

import android.content.Context
import android.util.AttributeSet
import o.getActivityResultRegistry

class SquareView(context: Context, attrs: AttributeSet?) : getActivityResultRegistry(context, attrs) {
    /**
     * The parent's height constraint is discarded, so the view can grow taller than the height it
     * was given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both sides to keep the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
