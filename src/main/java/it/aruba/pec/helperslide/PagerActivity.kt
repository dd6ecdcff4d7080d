/*
 * Runs a swipeable intro of helper slides whose count comes from a string resource and whose
 * layouts are looked up by name. onCreate fills the layout ID array first, because the page
 * listener, the dot indicator and the adapter all read it. Each page change redraws the dot row
 * and swaps the Next and Skip buttons on the last page. Pressing Next past the last page, or Skip
 * at any time, finishes the activity.
 */
package it.aruba.pec.helperslide

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager.widget.ViewPager
import it.aruba.pec.helperslide.databinding.LayoutForBottomNavigatorBinding

class PagerActivity : AppCompatActivity() {
    private lateinit var binding: LayoutForBottomNavigatorBinding
    private lateinit var layouts: IntArray

    /**
     * On the last index the Next button shows the start label and Skip is hidden; any other page
     * restores the continue label and shows Skip again.
     */
    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            addBottomDots(position)
            if (position == layouts.size - 1) {
                binding.btnNext.text = getString(R.string.start)
                binding.btnSkip.visibility = View.GONE
            } else {
                binding.btnNext.text = getString(R.string.avanti)

                binding.btnSkip.visibility = View.VISIBLE
            }
        }

        override fun onPageScrolled(arg0: Int,
                                    arg1: Float,
                                    arg2: Int) {
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutForBottomNavigatorBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // A numberSlide string that is not numeric falls back to 4 slides; a value of 6 gives an
        // array of 6 entries.
        layouts = IntArray(
            try {
                getString(R.string.numberSlide).toInt()
            } catch (e: Exception) {
                e.message
                4
            })

        // Resource names start at 1 while array indices start at 0, so layouts[0] holds slide1;
        // getIdentifier yields 0 for a name it cannot find.
        var count = 1
        for (i in layouts.indices) {
            layouts[i] =
                resources.getIdentifier("slide$count", "layout", packageName)
            count++
        }
        // Page 0 is drawn here because the listener only reacts to later page selections.
        addBottomDots(0)
        changeStatusBarColor()
        val pagerAdapter = MyViewPagerAdapter(this, layouts)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
        binding.btnSkip.setOnClickListener { launchHomeScreen() }
        binding.btnNext.setOnClickListener {
            // With 4 slides and index 3 showing, current is 4, which is not below the size, so the
            // activity finishes instead of paging.
            val current = getItem(
                +1
            )
            if (current < layouts.size) {
                binding.viewPager.currentItem = current
            } else {
                launchHomeScreen()
            }
        }
    }

    private fun addBottomDots(currentPage: Int) {
        val dots = arrayOfNulls<ImageView>(layouts.size)
        val size = resources.getDimensionPixelSize(R.dimen.BallSize)
        val params = LinearLayout.LayoutParams(
            size,
            size
        )
        val margin = resources.getDimensionPixelSize(R.dimen.marginBall)
        params.setMargins(
            margin,
            1,
            0,
            1
        )
        // Clearing first keeps exactly one ImageView per slide across repeated calls; all dots
        // share a single params object.
        binding.LinearBall.removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            if (i == currentPage) dots[i]!!.setImageResource(R.drawable.selezionato) else dots[i]!!.setImageResource(
                R.drawable.deselezionato
            )
            dots[i]!!.layoutParams = params
            binding.LinearBall.addView(dots[i])
        }
    }

    private fun getItem(i: Int): Int {
        return binding.viewPager.currentItem + i
    }

    private fun launchHomeScreen() {
        finish()
    }

    private fun changeStatusBarColor() {
        val window: Window = window
        // The statusBarColor set on the next line only takes effect when the window draws the
        // system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.backgroundSlide)
        val darkModeInt = resources.getBoolean(
            R.bool.isInDarkMode
        )
        // Light status bar icons are set only when the isInDarkMode resource is false.
        if (!darkModeInt) WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true
    }

    companion object {
        private const val TAG = "PagerActivity"
    }
}
