package o

import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

/** Views of R.layout.main_activity. */
class MainBinding(
    val root: DrawerLayout,
    val drawerLayout: DrawerLayout,
    val menuContainer: LinearLayout,
    val navView: NavigationView
)
