/*
 * Context helpers that convert dp to pixels, estimate the physical screen size, load tinted
 * drawables, build a store intent, classify the active network, and read the debug and night-mode
 * flags. getTintedDrawableFromStates turns state/color pairs into a ColorStateList and hands it to
 * the private applyTint, which loads the drawable and sets that tint list on it.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import it.aruba.pec.mobile.otp.R
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

internal fun Context.dpToPx(dp: Int): Int {
    // Scales by densityDpi over the 160 baseline, then rounds; for example, 10 dp at 480 dpi gives
    // 30 px.
    return (dp.toFloat() * resources.displayMetrics.densityDpi / 160f).roundToInt()
}

internal fun Context.isLargeScreen(): Boolean {
    val dm = resources.displayMetrics
    // Width and height in inches are squared so the diagonal follows by Pythagoras; for example, a
    // 1200x1920 screen at 200 dpi gives 6 and 9.6 inches, about 11.3 inches diagonal, which counts
    // as large.
    val x = (dm.widthPixels.toDouble() / dm.xdpi).pow(2.0)
    val y = (dm.heightPixels.toDouble() / dm.ydpi).pow(2.0)
    val screenInches = sqrt(x + y)
    return screenInches >= 7.0
}

internal fun Context.loadTintedDrawable(@DrawableRes id: Int, color: Int, isClickColorState: Boolean): Drawable? {
    // API 23 or lower with a click color state loads through ResourcesCompat; every other case
    // goes through AppCompatResources.
    return (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && isClickColorState) {
        ResourcesCompat.getDrawable(resources, id, theme)
    } else {
        AppCompatResources.getDrawable(this, id)
    })?.let {
        // The tint goes on the unwrapped drawable, and that unwrapped drawable is what is
        // returned.
        DrawableCompat.unwrap<Drawable>(it)?.apply { DrawableCompat.setTint(this, color) }
    }
}

internal fun Context.getTintedDrawableFromStates(@DrawableRes id: Int, vararg states: Pair<Int, Int>): Drawable? {
    // Pairs map by index to single-state rows and colors; for example, (state_pressed, RED)
    // becomes row 0 [state_pressed] with RED. The first matching row wins, so pair order sets
    // precedence.
    val colorStates = Array(states.size) { IntArray(0) }.apply {
        states.forEachIndexed { index, pair ->
            this[index] = intArrayOf(pair.first)
        }
    }
    val colors = IntArray(states.size).apply {
        states.forEachIndexed { index, pair ->
            this[index] = pair.second
        }
    }

    val colorStateList = ColorStateList(colorStates, colors)
    return applyTint(id, colorStateList)
}

/**
 * The store prefix is formatted with the package name to form the view URI.
 */
internal fun Context.createPlayStoreIntent() = Intent(
    Intent.ACTION_VIEW,
    applicationContext.getString(R.string.ub_playStore_prefix)
        .format(applicationContext.packageName).toUri()
)

internal fun Context.getConnectionType(): String {
    // Stays NO_CONNECTION when there is no active network, its capabilities are null, or reading
    // them throws SecurityException.
    var result = ConnectionType.NO_CONNECTION
    val cm =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    try {
        cm.getNetworkCapabilities(cm.activeNetwork)?.run {
            // Wi-Fi is tested before cellular and ethernet, so a network with several transports
            // reports the first match.
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    ConnectionType.WIFI
                }
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    ConnectionType.CELLULAR
                }
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    ConnectionType.ETHERNET
                }
                else -> ConnectionType.NO_CONNECTION
            }
        }
    } catch (e: SecurityException) {
        // Keep the default value when the network capabilities can't be read.
        return result.value
    }
    return result.value
}

internal fun Context.isDebuggable() = try {
    // A missing package gives false instead of throwing.
    packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
} catch (e: PackageManager.NameNotFoundException) {
    false
}

internal fun Context.isNightModeEnabled(): Boolean {
    val mode = resources.configuration.uiMode
    // Only the night bits of uiMode are compared.
    return mode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

internal fun Context.loadDrawableFromAssets(assetPath: String) = assets.open(assetPath).use {
    Drawable.createFromStream(it, null)
}

private fun Context.applyTint(@DrawableRes id: Int, tint: ColorStateList): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, theme)?.also {
        DrawableCompat.setTintList(it, tint)
    }
}
