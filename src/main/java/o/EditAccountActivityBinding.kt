package o

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Views of R.layout.edit_account_activity. */
class EditAccountActivityBinding(
    val root: ScrollView,
    val Container1: LinearLayout,
    val Container2: LinearLayout,
    val activationCode: TextView,
    val cancel: Button,
    val delete: Button,
    val description: TextInputEditText,
    val descriptionContainer: TextInputLayout,
    val descriptionError: TextView,
    val save: Button,
    val textView2: TextView
)
