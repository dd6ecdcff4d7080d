package o

import android.widget.ImageView
import android.widget.LinearLayout

/** Views of R.layout.menu_bottom_icon. */
class MenuBottomIconBinding(val root: LinearLayout, val appLogo: ImageView)
