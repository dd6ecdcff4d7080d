package app

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/** Views of R.layout.totp_item. */
class TotpViews(
    val root: ConstraintLayout,
    val contentGroup: Group,
    val description: TextView,
    val edit: Button,
    val editGroup: Group,
    val editIcon: ImageView,
    val progressTotp: OtpProgressView,
    val itemContainer: View,
    val valueOtp: TextView
)

/** Views of R.layout.hotp_item. */
class HotpViews(
    val root: ConstraintLayout,
    val description: TextView,
    val edit: Button,
    val editGroup: Group,
    val editIcon: ImageView,
    val generate: Button,
    val itemContainer: View,
    val refresh: ImageView,
    val valueOtp: TextView
)

/** Views of R.layout.footer_item. */
class FooterViews(
    val root: ConstraintLayout,
    val itemContainer: View,
    val description: TextView,
    val icon: ImageView
)
