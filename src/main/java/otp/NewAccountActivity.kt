/*
 * Collects an activation code and a description for a new OTP account, either typed in or filled
 * from a scanned QR code, and passes them to NewAccountViewModel.activate. The activity watches
 * the view model's activationResult. On Ok it opens RecapActivity, and when that screen returns it
 * finishes with RESULT_OK. Any other status becomes a red message, a dialog, or a spoken
 * announcement when touch accessibility is on. Camera use for scanning goes through a permission
 * launcher. Leaving through cancel or back asks for confirmation when either field holds text,
 * then finishes with RESULT_CANCELED.
 */
package otp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.DeviceCheck
import app.RecapActivity
import diagnostics.CrashlyticsLogger
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.databinding.NewAccountActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.AccessibilityUtils

class NewAccountActivity : AppCompatActivity() {

    /**
     * Holds the loading dialog from the most recent activate tap. It stays null until that first
     * tap, and the result observer reads it to dismiss the dialog whenever a non-null result
     * arrives.
     */
    private var dialog: LoadingDialog? = null

    private lateinit var binding: NewAccountActivityBinding

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. A grant goes straight to the scanner. A denial shows a close-only
     * dialog and does not request again.
     */
    private val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isCameraGranted ->
        if (isCameraGranted) {
            scanQrCode()
        } else {
            buildDialog(this) { config ->
                config.title = config.context.getString(R.string.newAccount_permissionPopupTitle)
                config.message = config.context.getString(R.string.newAccount_permissionPopupMessage)
                config.positiveText = config.context.getString(R.string.close)
                config.onPositive = {}
            }.createDialog()
        }
    }

    /**
     * Runs when RecapActivity returns and ignores that activity's result code and data. Whatever
     * happens there, this screen reports RESULT_OK with "action"="created" to its caller and
     * closes.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = Intent()
        data.putExtra("action", "created")
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("NewAccountActivity")

        binding = NewAccountActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // supportActionBar is asserted non-null, so the theme must supply an action bar or these
        // calls throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        // Because this hide comes after the show, the action bar ends up hidden.
        supportActionBar!!.hide()
        setTitle(R.string.newAccount_activateNewOtpAccount)

        // The provider is scoped to this activity, so the same view model and its activationResult
        // outlive configuration changes.
        val builder = ViewModelProvider(this).get(NewAccountViewModel::class.java)

        // Null results are ignored. Any other result first dismisses the loading dialog, then
        // picks the feedback from its status.
        builder.activationResult.observe(this) { result ->
            if (result == null) {
                return@observe
            }
            dialog?.dialog?.dismiss()
            // Many statuses share the generic wrong-code text. Statuses that pass a title and a
            // message go to the two-argument showError, which shows a dialog.
            when (result.status) {
                ActivationStatus.Ok -> {
                    val intent = Intent(this, RecapActivity::class.java)
                    intent.putExtra("userId", result.userId)
                    // Launched for a result so that resultLauncher can close this screen after the
                    // recap.
                    resultLauncher.launch(intent)
                }

                ActivationStatus.WrongSizeCode -> showError(R.string.newAccount_errorWrongCode)
                ActivationStatus.WrongVatNumber -> showError(
                    R.string.newAccount_errorSpidTitle,
                    R.string.newAccount_errorSpidMessage
                )

                ActivationStatus.EmptyDescription -> showError(R.string.newAccount_errorWrongCode)
                ActivationStatus.EmptyDescriptionAndCode -> showError(R.string.newAccount_errorWrongCode)
                ActivationStatus.VerificationFailed -> showError(R.string.newAccount_errorWrongCode)
                ActivationStatus.WrongActivationCode -> showError(R.string.newAccount_errorWrongCode)
                ActivationStatus.OldCode -> showError(R.string.newAccount_errorExpiredCode)
                ActivationStatus.WrongCode -> showError(R.string.newAccount_errorWrongCode)
                ActivationStatus.ActivationTokenDate -> showError(
                    R.string.newAccount_errorWrongDateHourTitle,
                    R.string.newAccount_errorWrongDateHour
                )

                ActivationStatus.Offline -> showError(R.string.newAccount_noConnection)
                // A description that is already in use is reported inline under the description
                // field instead of in a popup. With touch accessibility on, it is only announced.
                ActivationStatus.DescriptionAllreadyUsed -> {
                    val context = this
                    if (!AccessibilityUtils.isTouchAccessibilityEnabled(context)) {
                        binding.helpDescription.setText(R.string.newAccount_descriptionAlreadyUsed)
                        binding.helpDescription.setTextColor(
                            ContextCompat.getColor(context, R.color.redNegative)
                        )
                        // A single space puts the TextInputLayout into its error styling. Hiding
                        // the layout's own error text view leaves the message shown only in
                        // helpDescription.
                        binding.descriptionContainer.error = " "
                        binding.descriptionContainer.findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error)
                            .visibility = View.GONE
                    } else {
                        binding.root.announceForAccessibility(
                            getString(R.string.newAccount_descriptionAlreadyUsed)
                        )
                    }
                }
            }
        }

        // Typing any non-blank description clears the error state set by the duplicate-description
        // branch or by the activate check. It restores the help text and the secondary color.
        // Edits that leave the field blank keep the error shown.
        binding.description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (!editable.isBlank()) {
                        binding.helpDescription.setText(R.string.newAccount_helpDescription)
                        binding.helpDescription.setTextColor(
                            ContextCompat.getColor(
                                this@NewAccountActivity,
                                R.color.textSecondary
                            )
                        )
                        binding.descriptionContainer.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Like the description watcher, non-blank input hides the activation code error and clears
        // the container's error state. Blank input leaves both in place.
        binding.activationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (!(editable.isBlank())) {
                        binding.errorActivationCode.visibility = View.GONE
                        binding.activationCodeContainer.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })


        // Each blank field gets its own hint, so one tap can flag both fields. Activation is
        // attempted only when both fields hold non-blank text.
        binding.activate.setOnClickListener {
            val description = binding.description.text.toString()
            val activationCode = binding.activationCode.text.toString()
            if (description.isBlank()) {
                binding.helpDescription.setText(R.string.newAccount_insertDescription)
                binding.helpDescription.announceForAccessibility(
                    getString(R.string.talkback_new_account_help_description2)
                )
                binding.helpDescription.setTextColor(ContextCompat.getColor(this, R.color.redNegative))
            }
            if (activationCode.isBlank()) {
                binding.errorActivationCode.setText(R.string.newAccount_insertActivationCode)
                binding.helpDescription.announceForAccessibility(
                    getString(R.string.talkback_new_account_help_description)
                )
                binding.errorActivationCode.visibility = View.VISIBLE
                binding.activationCodeContainer.error = " "
                binding.activationCodeContainer.findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error)
                    .visibility = View.GONE
                // A blank activation code also puts the description container into error styling,
                // even when the description is filled.
                binding.descriptionContainer.error = " "
                binding.descriptionContainer.findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error)
                    .visibility = View.GONE
            }
            if (!description.isBlank() && !activationCode.isBlank()) {
                val context = this
                val loadingDialog = LoadingDialog(context)
                dialog = loadingDialog
                loadingDialog.dialog.show()
                // The device check runs after the loading dialog is shown. When the device is
                // blocked, showBlocked runs in a main-thread coroutine and the view model is not
                // called.
                if (DeviceCheck.isBlocked(context)) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        DeviceCheck.showBlocked(this@NewAccountActivity)
                    }
                } else {
                    // The outcome comes back asynchronously through the activationResult observer
                    // set up above.
                    builder.activate(context, activationCode, description)
                }
            }
        }
        binding.cancel.setOnClickListener {
            confirmExit()
        }
        binding.noActivationCode.setOnClickListener {
            startActivity(Intent(this, NoActivationCodeActivity::class.java))
        }
        // If the permission is already granted, scanning starts. If the system says a rationale
        // should be shown, the explanatory dialog appears first. Otherwise the permission is
        // requested directly.
        binding.qrcode.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                scanQrCode()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showPermissionPopup()
            } else {
                CrashlyticsLogger.log("NewAccountActivity requestCameraPermission")
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }

        // The back button and gesture go through confirmExit, the same path as the cancel button,
        // so typed input is never dropped without confirmation.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmExit()
            }
        })
    }

    private fun scanQrCode() {
        CrashlyticsLogger.log("NewAccountActivity scanQrCode")
        // Any exception in this callback is caught and shown as the wrong-code message. That
        // includes a null payload hitting the !! assertion, a payload containing "http", and an
        // empty list after filtering.
        QrCodeScanner().scan(this) {
            try {
                if (it!!.contains("http")) {
                    throw Exception()
                }
                // Payload: activation code followed by up to two description parts, separated by "||" or "|"
                val dataList = if (it.contains("||")) {
                    it.split("||")
                } else if (it.contains("|")) {
                    it.split("|")
                } else {
                    listOf(it)
                }
                // Blank parts are dropped before trimming, which shifts positions. For example,
                // "ABC||  ||Pixel" splits into ["ABC", "  ", "Pixel"] and filters to ["ABC",
                // "Pixel"], so "Pixel" becomes the brand rather than the model.
                val dataListTrimmed = dataList.filter { dataItem -> dataItem.isNotBlank() }
                    .map { dataItem -> dataItem.trim() }
                // A payload made only of separators and spaces leaves the list empty. This index
                // then throws and ends in the catch below.
                val activationCode = dataListTrimmed[0]

                var brand: String
                var model: String
                // A single part, or more than three parts, leaves the description empty while the
                // first part is still used as the code.
                when (dataListTrimmed.size) {
                    2 -> {
                        brand = dataListTrimmed[1]
                        model = ""
                    }

                    3 -> {
                        brand = dataListTrimmed[1]
                        model = dataListTrimmed[2]
                    }

                    else -> {
                        brand = ""
                        model = ""
                    }
                }

                if (brand.isBlank()) {
                    brand = ""
                }
                // The two parts are joined with a comma. For example, ["C", "Acme", "X1"] gives
                // "Acme, X1", while ["C", "Acme"] gives just "Acme".
                if (model.isNotBlank()) {
                    if (brand.isNotBlank()) {
                        brand += ", "
                    }
                    brand += model
                }
                // The scan only fills the fields and does not submit; the user still taps
                // activate. Setting non-blank text fires the watchers above, which clear any
                // earlier error state.
                binding.activationCode.setText(activationCode)
                binding.description.setText(brand)
            } catch (e: Exception) {
                showError(R.string.newAccount_errorWrongCode)
            }
        }
    }

    private fun confirmExit() {
        // The !! asserts that both fields return a non-null Editable. The confirmation dialog
        // appears only when at least one field contains non-blank text.
        if (binding.activationCode.text!!.isNotBlank() || binding.description.text!!.isNotBlank()) {
            buildDialog(this) { config ->
                config.title = config.context.getString(R.string.newAccount_exitPopupTitle)
                config.message = config.context.getString(R.string.newAccount_exitPopupMessage)
                config.positiveText = config.context.getString(R.string.newAccount_exitPopupButton)
                // Only the positive button closes the screen. No onNegative is set for the cancel
                // button here.
                config.onPositive = {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                config.negativeText = config.context.getString(R.string.cancel)
            }.createDialog()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Single-message errors appear as a red MessageHelper message. With touch accessibility on,
     * the same text is announced instead.
     */
    private fun showError(messageId: Int) {
        val message = getString(messageId)
        val context = this
        val isAccessibilityEnabled = AccessibilityUtils.isTouchAccessibilityEnabled(context)
        if (!isAccessibilityEnabled) {
            MessageHelper.show(context, MessageHelper.Style.Red, message)
        } else {
            binding.root.announceForAccessibility(message)
        }
    }

    /**
     * Title-and-message errors appear as a close-only dialog. With touch accessibility on, they
     * are announced as one string, "Title. Message".
     */
    private fun showError(titleId: Int, messageId: Int) {
        val title = getString(titleId)
        val context = this
        val isAccessibilityEnabled = AccessibilityUtils.isTouchAccessibilityEnabled(context)
        if (!isAccessibilityEnabled) {
            buildDialog(context) { config ->
                config.title = config.context.getString(titleId)
                config.message = config.context.getString(messageId)
                config.positiveText = config.context.getString(R.string.close)
                config.onPositive = {}
            }.createDialog()
        } else {
            val message = "$title. ${getString(messageId)}"
            binding.root.announceForAccessibility(message)
        }
    }

    /**
     * Shown when the system asks for a rationale. Confirming requests the camera permission again,
     * and the outcome lands in the requestCameraPermission callback; cancelling does nothing.
     */
    private fun showPermissionPopup() {
        buildDialog(this) { config ->
            config.title = config.context.getString(R.string.newAccount_permissionPopupTitle)
            config.message = config.context.getString(R.string.newAccount_permissionPopupMessage)
            config.positiveText = config.context.getString(R.string.newAccount_permissionPopupPrimaryAction)
            config.onPositive = {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
            config.negativeText = config.context.getString(R.string.cancel)
            config.onNegative = {}
        }.createDialog()
    }

    companion object
}
