/*
 * Presents a bottom-sheet dialog that lists the entries of menuItems as tappable rows.
 * onCreateView inflates the sheet, binds its views into a ListBottomSheetBinding, hides the header
 * parts and appends one inflated row per MenuItem to the item list, so items must be added before
 * the view is created. Tapping a row goes through onMenuItemClick, which dismisses the sheet and
 * then runs that item's action; tapping iconMenu only dismisses it. onCreateDialog adds a show
 * listener that configures the sheet's BottomSheetBehavior once the dialog is on screen.
 */
package app

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import it.aruba.pec.mobile.otp.R
import java.util.Vector

class ListBottomSheetFragment : SheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetViews: ListBottomSheetBinding
    private var cancelable: Boolean = true
    private var dismissed: Boolean = false
    /**
     * Rows are built from this list in its iteration order, and only when the view is created, so
     * items added later do not reach a view already shown.
     */
    private val menuItems = Vector<MenuItem>()
    private var title: String? = null
    private var titleRes: Int? = null
    private var rightTitle: String? = null
    private var rightIcon: Int? = null
    private var icon: Int? = null
    private var subtitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireContext throws IllegalStateException if the fragment is not attached; because the
        // layout is inflated with no parent, the root's XML layout params are not applied here.
        val mLayoutInflater = LayoutInflater.from(requireContext())
        val view = mLayoutInflater.inflate(R.layout.list_bottom_sheet, null, false)

        // bind the sheet's views, failing on the first one that is missing
        val closeMenu = ViewLookup.findChildViewById(view, R.id.closeMenu) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.closeMenu))
        val iconMenu = ViewLookup.findChildViewById(view, R.id.iconMenu) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconMenu))
        val itemListView = ViewLookup.findChildViewById(view, R.id.itemList) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.itemList))
        val rightTitleMenu = ViewLookup.findChildViewById(view, R.id.rightTitleMenu) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rightTitleMenu))
        val titleContainer = ViewLookup.findChildViewById(view, R.id.titleContainer) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleContainer))
        val titleMenu = ViewLookup.findChildViewById(view, R.id.titleMenu) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleMenu))

        // The cast requires the layout's root to be a ScrollView; otherwise a ClassCastException
        // ends view creation.
        bottomSheetViews = ListBottomSheetBinding(
            view as ScrollView,
            closeMenu,
            iconMenu,
            itemListView,
            rightTitleMenu,
            titleContainer,
            titleMenu
        )
        // The title container, close button and right title are hidden on every creation, while
        // iconMenu keeps its layout visibility and serves as the dismiss control.
        bottomSheetViews.titleContainer.visibility = View.GONE
        bottomSheetViews.closeMenu.visibility = View.GONE
        bottomSheetViews.iconMenu.setOnClickListener { dismissSheet(this) }
        bottomSheetViews.rightTitleMenu.visibility = View.GONE

        // iterate over view items
        for (menuItem in menuItems) {
            // The row is inflated against itemList so that its layout params suit a LinearLayout,
            // but it is not attached yet, because addView below attaches it after setup.
            val itemList = LayoutInflater.from(bottomSheetViews.itemList.context).inflate(
                R.layout.list_bottom_sheet_item,
                bottomSheetViews.itemList,
                false
            )
            val iconListItem = ViewLookup.findChildViewById(itemList, R.id.iconListItem) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + itemList.resources.getResourceName(R.id.iconListItem))
            val rightIconView = ViewLookup.findChildViewById(itemList, R.id.rightIcon) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + itemList.resources.getResourceName(R.id.rightIcon))
            val rightTextView = ViewLookup.findChildViewById(itemList, R.id.rightText) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + itemList.resources.getResourceName(R.id.rightText))
            val rightTextIcon = ViewLookup.findChildViewById(itemList, R.id.rightTextIcon) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + itemList.resources.getResourceName(R.id.rightTextIcon))
            val titleListItem = ViewLookup.findChildViewById(itemList, R.id.titleListItem) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + itemList.resources.getResourceName(R.id.titleListItem))
            val itemView = ListBottomSheetItemBinding(
                itemList as RelativeLayout,
                iconListItem,
                rightIconView,
                rightTextView,
                rightTextIcon,
                titleListItem
            )

            // creating single item
            itemView.apply {
                // INVISIBLE hides the icon but keeps the space it takes in the row, unlike GONE;
                // the right text is cleared.
                rightIcon.visibility = View.INVISIBLE
                rightText.text = null
                // The listener captures this row's menuItem, so each row triggers its own entry.
                root.setOnClickListener { onMenuItemClick(this@ListBottomSheetFragment, menuItem) }
                bottomSheetViews.itemList.addView(root)
            }
        }

        return this.bottomSheetViews.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener runs when the dialog is shown, and by then the design_bottom_sheet
        // container exists; the !! throws if it does not.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as SheetDialog).setOnShowListener { dialog ->
            val bottomSheetBehavior = BottomSheetBehavior.from(
                (dialog as SheetDialog).findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )!!
            )
            bottomSheetBehavior.ICustomTabsCallback(3)
        }
        return dialog
    }

    /**
     * MenuItem is an inner class, so each instance holds a reference to its fragment. Of its
     * fields, only action is read by the code here, when a row is tapped.
     */
    inner class MenuItem {
        var action: (() -> Unit)? = null
        var icon: Drawable? = null
        var iconRes: Int? = null
        var rightIconRes: Int? = null
        var rightText: String? = null
        var enabled: Boolean = false
        var title: String? = null
        var titleRes: Int? = null
        var rightTextIconRes: Int? = null
    }

    companion object {

        @JvmStatic
        fun onMenuItemClick(fragment: ListBottomSheetFragment, item: MenuItem) {
            // The sheet is dismissed before the action runs; if action is null, the !! throws a
            // NullPointerException after the dismissal.
            fragment.dismiss()
            item.action!!.invoke()
        }

        @JvmStatic
        fun dismissSheet(fragment: ListBottomSheetFragment) {
            // This is wired to iconMenu's click listener in onCreateView.
            fragment.dismiss()
        }
    }
}
