package o

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of one drawer entry (R.layout.menu_item). */
class NavMenuItem(val container: ConstraintLayout, val icon: ImageView, val label: TextView)
