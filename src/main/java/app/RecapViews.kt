package app

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/** Views of R.layout.activity_recap. */
class RecapViews(
    val root: ScrollView,
    val closeButton: MaterialButton,
    val imageView: ImageView,
    val otpList: RecyclerView,
    val textView3: TextView,
    val textView7: TextView,
    val topBlock: ConstraintLayout
)
