package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

// Text aligned to the start and centered vertically
class CenteredTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    /**
     * This runs after TextView applies attrs, so these values override alignment and gravity set
     * in layout XML.
     */
    init {
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }
}
