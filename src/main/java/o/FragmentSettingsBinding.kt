package o

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.switchmaterial.SwitchMaterial

/** Views of R.layout.fragment_settings. */
class FragmentSettingsBinding(
    val root: ScrollView,
    val Container1: ConstraintLayout,
    val Container2: ConstraintLayout,
    val FatherContainer: ConstraintLayout,
    val arrowPrivacy: ImageView,
    val arrowTerms: ImageView,
    val hideOtp: SwitchMaterial,
    val label1: TextView,
    val lastView: View,
    val privacyBackground: View,
    val privacyLabel: TextView,
    val protectApp: SwitchMaterial,
    val termsBackground: View,
    val termsLabel: TextView,
    val termsPrivacyGroup: Group,
    val titlePrivacyBlock: TextView
)
