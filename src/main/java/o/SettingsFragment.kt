/*
 * Builds the settings screen with a switch that requires device authentication and a switch that
 * hides OTP codes, plus links to the terms and the privacy pages. onCreateView binds the views by
 * hand, reconciles the saved "securityEnabled" flag with whether the device has a secure lock, and
 * wires the listeners. A click on the protection switch goes to toggleSecurity. That method either
 * sends the user to configure a screen lock, enables protection directly, or runs
 * DeviceAuthenticator before disabling it. The state lives in AppPreferences: each change goes
 * through cacheBoolean and is also written to SharedPreferences.
 */
package o

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import diagnostics.CrashlyticsLogger
import it.aruba.pec.mobile.otp.R
import java.util.Locale

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var prefs: AppPreferences
    private lateinit var authSession: AuthenticationSession
    /**
     * Set just before authentication starts and read in its callback, so that only a disable
     * request turns protection off on success.
     */
    private var disableRequested = false

    /**
     * Launches system settings screens; the result callback is empty.
     */
    private val secLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedArgs: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // cerca una vista obbligatoria del layout; se manca, segnala il suo ID
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val container1 = requireChild<ConstraintLayout>(R.id.Container1)
        val container2 = requireChild<ConstraintLayout>(R.id.Container2)
        val fatherContainer = requireChild<ConstraintLayout>(R.id.FatherContainer)
        val arrowPrivacy = requireChild<ImageView>(R.id.arrowPrivacy)
        val arrowTerms = requireChild<ImageView>(R.id.arrowTerms)
        val hideOtp = requireChild<SwitchMaterial>(R.id.hideOtp)
        val label1 = requireChild<TextView>(R.id.label1)
        val lastView = requireChild<View>(R.id.lastView)
        val privacyBackground = requireChild<View>(R.id.privacyBackground)
        val privacyLabel = requireChild<TextView>(R.id.privacyLabel)
        val protectApp = requireChild<SwitchMaterial>(R.id.protectApp)
        val termsBackground = requireChild<View>(R.id.termsBackground)
        val termsLabel = requireChild<TextView>(R.id.termsLabel)
        val termsPrivacyGroup = requireChild<Group>(R.id.termsPrivacyGroup)
        val titlePrivacyBlock = requireChild<TextView>(R.id.titlePrivacyBlock)
        // The root must be a ScrollView, or the cast throws.
        binding = FragmentSettingsBinding(
            view as ScrollView, container1, container2, fatherContainer, arrowPrivacy, arrowTerms,
            hideOtp, label1, lastView, privacyBackground, privacyLabel, protectApp,
            termsBackground, termsLabel, termsPrivacyGroup, titlePrivacyBlock
        )
        CrashlyticsLogger.log("SettingsFragment")

        prefs = AppPreferences(requireContext())

        /* stato sicurezza */
        val km = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val hasLock = km.isDeviceSecure
        // Without a secure lock, protection cannot stay on, so a stale true is forced to false
        // before the switch reads it.
        if (!hasLock) {                             // niente blocco schermo
            prefs.cacheBoolean("securityEnabled", false)
            prefs.preferences.edit().putBoolean("securityEnabled", false).apply()
        }

        /* switch protezione app: stato salvato */
        binding.protectApp.apply {
            // A missing key counts as false. After the check above, true survives only when the
            // device is secure.
            val saved = prefs.preferences.getBoolean("securityEnabled", false)
            prefs.cacheBoolean("securityEnabled", saved)
            isChecked = saved
            // A click listener rather than a checked-change listener, so the programmatic
            // isChecked assignments in toggleSecurity do not start another toggle.
            setOnClickListener { toggleSecurity() }
        }

        /* switch nascondi OTP */
        binding.hideOtp.apply {
            isChecked = prefs.isOtpHidden()
            // Saves every change straight away, including the initial assignment if it fires the
            // listener.
            setOnCheckedChangeListener { _, checked -> prefs.setOtpHidden(checked) }
        }

        binding.termsBackground.contentDescription = requireContext().getString(R.string.settings_terms)
        binding.privacyBackground.contentDescription = requireContext().getString(R.string.settings_privacy)
        binding.termsBackground.setOnClickListener { openTerms() }
        binding.privacyBackground.setOnClickListener { openPrivacy() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment().apply { setArguments(Bundle()) }
    }

    /**
     * The terms link passes a toolbar colour; the privacy link uses the default from BrowserUtils.
     */
    private fun openTerms() = BrowserUtils.openUrl(
        requireContext(), getString(R.string.TcUrl), R.color.biancoToolbar)
    private fun openPrivacy() =
        BrowserUtils.openUrl(requireContext(), getString(R.string.privacyUrl))

    /**
     * Handles a tap on the protection switch. The decision uses the stored flag, not isChecked,
     * because the tap has already flipped the switch.
     */
    private fun toggleSecurity() {
        val securitySwitch = binding.protectApp
        // Blocks further taps while the request is handled; the switch is enabled again at the end
        // of every branch.
        securitySwitch.isEnabled = false
        val km = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val hasLock = km.isDeviceSecure

        if (!hasLock) {                        // nessun blocco schermo: invita a configurarlo
            // Protection cannot be turned on without a lock, so the switch is reset whatever the
            // user chooses in the dialog.
            securitySwitch.isChecked = false
            DialogFactory.create(requireContext()) {
                title = context.getString(R.string.warning_msg)
                message = context.getString(R.string.configure_message)
                positiveText = context.getString(R.string.configure_ok)
                onPositive = {
                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                    if (manufacturer.contains("huawei") || manufacturer.contains("asus")) {
                        secLauncher.launch(Intent(android.provider.Settings.ACTION_SETTINGS), null)
                    } else {
                        try {
                            secLauncher.launch(Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS), null)
                        } catch (e: Exception) {
                            secLauncher.launch(Intent(android.provider.Settings.ACTION_SETTINGS), null)
                        }
                    }
                }
                onNegative = { securitySwitch.isChecked = false }
                negativeText = context.getString(R.string.cancel)
            }.createDialog()
        } else {                                     // c’è un lock già impostato
            val enabled = prefs.preferences.getBoolean("securityEnabled", false)
            prefs.cacheBoolean("securityEnabled", enabled)
            // Stored true means this tap asks to turn protection off, which needs successful
            // authentication first.
            if (enabled) {                           // disattivazione richiesta
                disableRequested = true
                // Marks the authentication prompt as showing, both cached and persisted; it is
                // cleared at the end of the callback whether authentication succeeded or failed.
                prefs.cacheBoolean("showingSecurity", true)
                prefs.preferences.edit().putBoolean("showingSecurity", true).apply()
                authSession = DeviceAuthenticator.authenticate(
                    requireActivity()
                ) { ok, msg ->
                    requireActivity().runOnUiThread {
                        if (ok) {
                            if (disableRequested) {
                                securitySwitch.isChecked = false
                                prefs.cacheBoolean("securityEnabled", false)
                                prefs.preferences.edit().putBoolean("securityEnabled", false).apply()
                                disableRequested = false
                                // With touch exploration on, the message is announced through the
                                // switch instead of a Toast, so screen-reader users hear it.
                                if(!AccessibilityUtils.isTouchAccessibilityEnabled(requireContext())) Toast.makeText(requireContext(), getString(R.string.securityDisabledMsg), Toast.LENGTH_SHORT).show()
                                else securitySwitch.announceForAccessibility(getString(R.string.securityDisabledMsg))
                            }
                        } else {
                            if(!AccessibilityUtils.isTouchAccessibilityEnabled(requireContext())) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                            else securitySwitch.announceForAccessibility(msg)
                            // The tap had already flipped the switch, so flipping it again after a
                            // failure restores its previous position. For example, on-to-off from
                            // the tap becomes on again.
                            securitySwitch.isChecked = !securitySwitch.isChecked
                        }
                        prefs.cacheBoolean("showingSecurity", false)
                        prefs.preferences.edit().putBoolean("showingSecurity", false).apply()
                    }
                }
            } else {                                 // attivazione
                // Turning protection on needs no authentication: the switch, the cache and the
                // stored flag are all set to true.
                securitySwitch.isChecked = true
                prefs.cacheBoolean("securityEnabled", true)
                prefs.preferences.edit().putBoolean("securityEnabled", true).apply()
                if(!AccessibilityUtils.isTouchAccessibilityEnabled(requireContext())) Toast.makeText(requireContext(), getString(R.string.securityEnabledMsg), Toast.LENGTH_SHORT).show()
                else securitySwitch.announceForAccessibility(getString(R.string.securityEnabledMsg))
            }
        }
        securitySwitch.isEnabled = true
    }
}
