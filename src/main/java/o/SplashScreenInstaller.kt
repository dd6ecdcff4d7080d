/*
 * Applies splash-screen theme attributes to an activity, and install picks the implementation by
 * API level. Below API 31, the base implementation reads the splash background, animated icon and
 * icon size from the activity theme into fields. It then switches to the theme named by
 * postSplashScreenTheme. From API 31 on, only the post-splash theme is applied, and a decor-view
 * listener watches for the platform's SplashScreenView. install belongs before the activity's
 * content is set, because setTheme only affects views inflated after it.
 */
package o

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import it.aruba.pec.mobile.otp.R

class SplashScreenInstaller private constructor(private val mImpl: SplashScreenImpl) {
    interface SplashListener
    /**
     * Base implementation, also used below API 31; its fields record values read from the current
     * theme.
     */
    internal open class SplashScreenImpl(val activity: Activity) {
        private var themeResId = 0
        private var backgroundResId: Int? = null
        private var backgroundColor: Int? = null
        private var animatedIcon: Drawable? = null
        private var iconWithBackground = false
        private var delegate: SplashListener = DefaultSplashListener()
        open fun applySplash() {
            val temp = TypedValue()
            val theme = activity.theme
            // resolveAttribute with resolveRefs true follows references; resourceId holds the
            // referenced resource and data holds the resolved value.
            if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, temp, true)) {
                backgroundResId = temp.resourceId
                backgroundColor = temp.data
            }
            if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, temp, true)) {
                animatedIcon = theme.getDrawable(temp.resourceId)
            }
            if (theme.resolveAttribute(R.attr.splashScreenIconSize, temp, true)) {
                // True only when the theme's icon size points at the with-background dimension
                // resource.
                iconWithBackground =
                    temp.resourceId == R.dimen.splashscreen_icon_size_with_background
            }
            // Called last, so the splash attributes are read from the launch theme before it is
            // replaced.
            applyPostSplashTheme(theme, temp)
        }

        /**
         * A resolved id of 0 means the attribute names no resource, so the theme is left
         * unchanged.
         */
        protected fun applyPostSplashTheme(theme: Resources.Theme, temp: TypedValue) {
            if (theme.resolveAttribute(R.attr.postSplashScreenTheme, temp, true)) {
                themeResId = temp.resourceId
                if (themeResId != 0) {
                    activity.setTheme(themeResId)
                }
            }
        }
    }

    /**
     * On API 31 and above the platform draws the splash itself, so only the theme switch and the
     * view listener are needed here.
     */
    private class SplashScreenImplApi31(activity: Activity) :
        SplashScreenImpl(activity) {
        override fun applySplash() {
            val theme = activity.theme

            val temp = TypedValue()

            applyPostSplashTheme(theme, temp)
            val decor = activity.window.decorView as ViewGroup
            // This replaces any hierarchy listener already on the decor view, since a ViewGroup
            // holds only one.
            decor.setOnHierarchyChangeListener(hierarchyListener)
        }

        private var hasHierarchyListener = true
        private val hierarchyListener: ViewGroup.OnHierarchyChangeListener =
                object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View, child: View) {
                        // Only a SplashScreenView child triggers work; after handling it the
                        // listener unregisters itself, so later children are ignored.
                        if (child is SplashScreenView) {
                            val splashScreenView = child
                            val insets =
                                InsetsBuilders.newBuilder()
                                    .build()
                            // Passed as the output rectangle of computeSystemWindowInsets, which
                            // overwrites these starting bounds.
                            val relativePadding = Rect(
                                Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE
                            )
                            // The outcome of this inset check is not stored
                            if (insets === splashScreenView.rootView.computeSystemWindowInsets(
                                        insets, relativePadding
                                    )) {
                                relativePadding.isEmpty
                            }
                            (activity.window.decorView as ViewGroup)
                                .setOnHierarchyChangeListener(null)
                        }
                    }

                    override fun onChildViewRemoved(parent: View, child: View) {}
                }
    }

    companion object {
        @JvmStatic
        fun install(activity: Activity): SplashScreenInstaller {
            // SDK_INT is checked at run time, e.g. a device on API 30 gets the base implementation
            // and one on API 33 gets the API 31 one.
            val impl: SplashScreenImpl =
                if (Build.VERSION.SDK_INT >= 31)SplashScreenImplApi31(activity)
                else SplashScreenImpl(activity)

            val temp = SplashScreenInstaller(impl)
            // The splash is applied at once, so the returned installer has already switched the
            // theme.
            applyTo(temp)
            return temp
        }

        private fun applyTo(splashInstaller: SplashScreenInstaller) {
            splashInstaller.mImpl.applySplash()
        }
    }
}
