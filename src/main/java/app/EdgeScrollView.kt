/*
 * Reports to an optional ScrollRootView whether content remains above and below the viewport, and
 * allows edge over-scroll only when the first child is taller than the view. After attach, a
 * callback registered through LayoutObserver.whenLaidOut sends the first edge report and sets the
 * over-scroll mode; each later scroll change re-reports the edges.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * 当 Scroll 内容超过父容器高度时，自动触发 overScrollMode ，以便在屏幕边缘时产生弹性拉伸效果。
 */
class EdgeScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    // View already declares getRootView(), so the getter needs its own JVM name
    @get:JvmName("getScrollRootView")
    var rootView: ScrollRootView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 首次加载后触发对 scrollView 的判断
        LayoutObserver.whenLaidOut(this) {
            it.updateScrollEdges()
            updateOverScrollMode(it)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateScrollEdges()
    }

    fun updateScrollEdges() {
        if (childCount == 0 || measuredHeight == 0) {
            rootView?.onScrollEdgesChanged(false, false)
            return
        }

        val scrollChild = getChildAt(0)
        // Content that fits inside the view reports that neither direction can scroll.
        if (scrollChild.measuredHeight <= height) {
            rootView?.onScrollEdgesChanged(false, false)
            return
        }

        // 当还有内容可以往上或者往下滚动: scroll range > 0
        val lastChild = getChildAt(childCount - 1)
        // Pixels still hidden below the viewport; for example, a bottom of 1500, a height of 600
        // and a scrollY of 900 give 0, so nothing remains below.
        val scrollRangeHelper = lastChild.bottom - (measuredHeight + scrollY)
        rootView?.onScrollEdgesChanged(scrollY > 0, scrollRangeHelper > 0)
    }

    companion object {

        private fun updateOverScrollMode(scrollView: EdgeScrollView) {
            scrollView.overScrollMode = when {
                scrollView.childCount == 0 || scrollView.measuredHeight == 0 -> {
                    // no child or not measured yet: disable over-scroll
                    View.OVER_SCROLL_NEVER
                }
                // Uses the same fits-or-overflows test as updateScrollEdges, so bounce is shown
                // only when scrolling is possible.
                scrollView.getChildAt(0).measuredHeight > scrollView.height -> {
                    View.OVER_SCROLL_IF_CONTENT_SCROLLS
                }
                else -> {
                    View.OVER_SCROLL_NEVER
                }
            }
        }
    }
}
