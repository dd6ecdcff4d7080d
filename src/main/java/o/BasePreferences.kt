package o

import android.content.Context
import android.content.SharedPreferences

/**
 * Base of the app's preference store: holds the backing SharedPreferences (set by the subclass)
 * and an in-memory cache of the boolean flags that the screens report as they change them.
 */
abstract class BasePreferences(private val context: Context) {
    lateinit var preferences: SharedPreferences

    val flags: MutableMap<String, Boolean> = HashMap()

    open fun cacheBoolean(key: String, value: Boolean) {
        flags[key] = value
    }

    fun getContext(): Context = context
}
