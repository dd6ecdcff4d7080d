package o

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: gives each one the preference store, and an up arrow in the action
 * bar that acts as back unless the screen says otherwise.
 */
open class BaseActivity : AppCompatActivity() {
    lateinit var preferenceStore: AppPreferences

    open fun createPreferenceStore(): AppPreferences = AppPreferences(this)

    open fun showsBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceStore = createPreferenceStore()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (showsBackButton()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && showsBackButton()) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
