/*
 * Hosts a navigation drawer whose side menu swaps a single content fragment, tagged "CONTENT",
 * inside the fragment container. onCreate inflates the layout, appends the menu entries and the
 * logo to the menu container, shows the account screen and registers back handling. Every menu
 * action that changes the screen tints its entry in the primary color, resets the others to the
 * text color, then replaces the content fragment. The support and feedback entries only close the
 * drawer after opening a link or another activity. The account screen queries EntryRepository on
 * an IO coroutine and returns to the main thread to choose between the empty home screen and the
 * detail list.
 */
package o

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.ImageViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.UsabillaActivity
import com.google.android.material.navigation.NavigationView
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : SecureActivity() {

    override fun showsBackButton(): Boolean {
        return false
    }

    private lateinit var binding: MainBinding
    lateinit var toolbar: Toolbar
    private lateinit var accountItem: NavMenuItem
    private lateinit var settingsItem: NavMenuItem
    /**
     * These are nullable because onItemReset skips null entries; feedbackItem stays null when
     * feedback is hidden or the device runs below Android O.
     */
    private var guideItem: NavMenuItem? = null
    private var supportItem: NavMenuItem? = null
    private var feedbackItem: NavMenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        val rootView = LayoutInflater.from(context).inflate(R.layout.main_activity, null, false)
        // The layout root must be a DrawerLayout, or this cast throws ClassCastException; it is
        // passed to MainBinding as both root and drawer.
        val drawerLayout = rootView as DrawerLayout
        // A missing required child view fails fast with a NullPointerException naming the
        // resource, rather than failing later on first use.
        val menuContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.menuContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.menuContainer)
            )
        val navView = ViewBindings.findChildViewById<NavigationView>(rootView, R.id.nav_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.nav_view)
            )
        binding = MainBinding(drawerLayout, drawerLayout, menuContainer, navView)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the non-null assertion relies on
        // that call preceding it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        onSetupToolbar()

        // Each createMenuItem call appends to menuContainer, so the order of these calls is the
        // order of the drawer entries.
        accountItem = createMenuItem(R.drawable.ico_otp, R.string.sideMenu_accountOTP)
        accountItem.container.setOnClickListener {
            showAccount(this)
        }

        settingsItem = createMenuItem(R.drawable.ico_impostazioni, R.string.sideMenu_settings)
        settingsItem.container.setOnClickListener {
            showSettings(this)
        }

        guideItem = createMenuItem(R.drawable.ico_guide, R.string.sideMenu_guide)
        guideItem?.container?.setOnClickListener {
            showGuide(this)
        }

        supportItem = createMenuItem(R.drawable.ico_assistenza, R.string.sideMenu_support)
        supportItem?.container?.setOnClickListener {
            showSupport(this)
        }

        // Both conditions must hold: feedback is not hidden and the API level is at least 26,
        // before the entry is created at all.
        if (!AppUtils.isFeedbackHidden(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            feedbackItem = createMenuItem(R.drawable.ico_sms, R.string.sideMenu_feedback)
            feedbackItem?.container?.setOnClickListener {
                changeToFeedbackActivity(this)
            }
        }

        // Runs only after every entry exists, because it resets their colors and needs accountItem
        // initialised.
        showAccountFragment()

        // The logo is appended after all menu entries, so it always sits last in the container.
        val bottomIconView = layoutInflater.inflate(R.layout.menu_bottom_icon, binding.menuContainer, false)
        val appLogo = ViewBindings.findChildViewById<ImageView>(bottomIconView, R.id.appLogo)
            ?: throw NullPointerException(
                "Missing required view with ID: " + bottomIconView.resources.getResourceName(R.id.appLogo)
            )
        val itemBinding = MenuBottomIconBinding(bottomIconView as LinearLayout, appLogo)
        itemBinding.appLogo.setImageResource(R.drawable.logo_pec)
        binding.menuContainer.addView(itemBinding.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = supportFragmentManager.findFragmentByTag("CONTENT")
                if (fragment is DetailFragment || fragment is NoAccountFragment) {
                    // An open detail is closed first, otherwise the app is left
                    if (fragment is DetailFragment && fragment.viewState.isDetailOpen) {
                        fragment.reset()
                        onSetupToolbar()
                    } else {
                        finish()
                    }
                } else {
                    // Any other content, such as settings or guide, or no fragment at all, goes
                    // back to the account screen instead of closing the app.
                    showAccountFragment()
                }
            }
        })
    }

    fun showAccountFragment() {
        onSelectItem(accountItem)
        onItemReset(settingsItem)
        onItemReset(guideItem)
        onItemReset(supportItem)
        onItemReset(feedbackItem)
        // Shows the account list, or the empty home screen when there are no accounts
        lifecycleScope.launch(Dispatchers.IO) {
            // The repository read runs off the main thread, and the fragment transaction is moved
            // back to Main; lifecycleScope cancels the work if the activity is destroyed first.
            if (EntryRepository.getAll(this@MainActivity).isEmpty()) {
                withContext(Dispatchers.Main) {
                    showContentFragment(NoAccountFragment.newInstance())
                }
            } else {
                withContext(Dispatchers.Main) {
                    showContentFragment(DetailFragment.newInstance())
                }
            }
        }
    }

    /**
     * The title comes from the entry's label, so selecting settings shows the settings label in
     * the toolbar.
     */
    private fun onSelectItem(item: NavMenuItem) {
        setTitle(item.label.text)
        binding.drawerLayout.closeDrawers()
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        ImageViewCompat.setImageTintList(item.icon, ColorStateList.valueOf(color))
        item.label.setTextColor(color)
    }

    /**
     * A null entry, such as an absent feedback item, is ignored.
     */
    private fun onItemReset(item: NavMenuItem?) {
        if (item == null) {
            return
        }
        val color = ContextCompat.getColor(this, R.color.textPrimary)
        ImageViewCompat.setImageTintList(item.icon, ColorStateList.valueOf(color))
        item.label.setTextColor(color)
    }

    /**
     * The view is inflated with attachToRoot false and then added explicitly, so it gets the
     * container's layout params but is appended only once.
     */
    private fun createMenuItem(icon: Int, label: Int): NavMenuItem {
        val view = layoutInflater.inflate(R.layout.menu_item, binding.menuContainer, false)
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
            )
        val labelView = ViewBindings.findChildViewById<TextView>(view, R.id.label)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.label)
            )
        val item = NavMenuItem(view as ConstraintLayout, iconView, labelView)
        item.icon.setImageResource(icon)
        item.label.setText(label)
        binding.menuContainer.addView(item.container)
        return item
    }

    /**
     * Restores the drawer icon and the account title after a detail view changed the toolbar;
     * invalidateOptionsMenu makes the options menu be rebuilt.
     */
    fun onSetupToolbar() {
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.ic_menu))
        invalidateOptionsMenu()
        setTitle(R.string.sideMenu_accountOTP)
        // The navigation icon opens the drawer rather than acting as up navigation.
        toolbar.setNavigationOnClickListener {
            openDrawer(this)
        }
    }

    /**
     * The transaction is not added to the back stack, so back presses go to the callback in
     * onCreate. That callback and closeDetail find the current screen through the "CONTENT" tag.
     */
    private fun showContentFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, "CONTENT")
            .commit()
    }

    /**
     * These helpers take the activity as a parameter and can reach its private members.
     */
    companion object {
        @JvmStatic
        fun openDrawer(state: MainActivity) {
            state.binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        @JvmStatic
        fun showSettings(state: MainActivity) {
            state.onSelectItem(state.settingsItem)
            state.onItemReset(state.accountItem)
            state.onItemReset(state.guideItem)
            state.onItemReset(state.supportItem)
            state.onItemReset(state.feedbackItem)
            state.showContentFragment(SettingsFragment.newInstance())
        }

        @JvmStatic
        fun closeDetail(state: MainActivity) {
            // The toolbar is reset first, whatever fragment is currently shown.
            state.onSetupToolbar()
            // The list may have become the empty home while edit mode was open: then only the
            // toolbar is set up again.
            val fragment = state.supportFragmentManager.findFragmentByTag("CONTENT")
            (fragment as? DetailFragment)?.reset()
        }

        @JvmStatic
        fun showAccount(state: MainActivity) {
            state.showAccountFragment()
        }

        @JvmStatic
        fun showSupport(state: MainActivity) {
            val context = state
            // Support opens an external link with the given toolbar color and leaves the selected
            // entry and the content unchanged.
            val link = state.getString(R.string.link_assistanceContacts)
            BrowserUtils.openUrl(context, link, R.color.biancoToolbar)
            state.binding.drawerLayout.closeDrawers()
        }

        @JvmStatic
        fun changeToFeedbackActivity(state: MainActivity) {
            state.startActivity(Intent(state, UsabillaActivity::class.java))
            state.binding.drawerLayout.closeDrawers()
        }

        @JvmStatic
        fun showGuide(state: MainActivity) {
            // guideItem is always created in onCreate, so the assertion holds once onCreate has
            // run.
            state.onSelectItem(state.guideItem!!)
            state.onItemReset(state.accountItem)
            state.onItemReset(state.settingsItem)
            state.onItemReset(state.supportItem)
            state.onItemReset(state.feedbackItem)
            state.showContentFragment(GuideFragment.newInstance())
        }
    }
}
