/*
 * Supplies the helper-slide pages to a ViewPager. Each page is inflated from the layout ID at its
 * position, and its title and descriptor views are filled from HTML slide data fetched for that
 * position. The inflated view itself is the page key that destroyItem and isViewFromObject rely
 * on.
 */
package it.aruba.pec.helperslide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import it.aruba.pec.helperslide.entity.EntitySlide
import it.aruba.pec.helperslide.utility.Utils

class MyViewPagerAdapter(private val context: Context,
                         private val layouts: IntArray) : PagerAdapter() {
    private var entitySlide: EntitySlide? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(layouts[position], container, false)
        val title = view.findViewById<TextView>(R.id.title)
        // Slide data is numbered from 1, so page 0 reads slide 1; the field keeps only the most
        // recently built page's data.
        entitySlide = Utils.retrieveSlideData(context, position + 1)
        title.text = HtmlCompat.fromHtml(entitySlide!!.titolo,63)

        val descriptor = view.findViewById<TextView>(R.id.descriptor)
        descriptor.text = HtmlCompat.fromHtml(entitySlide!!.descrizione,63)

        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return layouts.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // An identity check is enough because instantiateItem returns the inflated view itself as
        // the page key.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup,
                             position: Int,
                             obj: Any) {
        val view = obj as View
        container.removeView(view)
    }

    companion object {
        private const val TAG = "MyViewPagerAdapter"
    }
}
