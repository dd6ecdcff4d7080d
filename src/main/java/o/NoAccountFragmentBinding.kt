package o

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/** Views of R.layout.no_account_fragment. */
class NoAccountFragmentBinding(
    val root: ConstraintLayout,
    val imageView: ImageView,
    val newAccountButton: MaterialButton,
    val noActivationCode: MaterialButton,
    val subTitle: TextView,
    val textView: TextView
)
