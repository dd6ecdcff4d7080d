/*
 * Lets the user view an account's activation code and then rename or remove that account,
 * reporting the outcome to the screen that launched it. onCreate reads the code, description and
 * user id from the launching intent, fills the views and wires every listener. Save and delete
 * each run a device check and a repository call on a background coroutine, then switch to the main
 * thread. There they either finish with an "action" extra or show a retry dialog. Retry clicks the
 * same button again, so the whole path, including validation or confirmation, runs once more from
 * the start.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.DeviceCheck
import diagnostics.CrashlyticsLogger
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditAccountActivity : SecureActivity() {

    companion object

    /**
     * Assigned in onCreate before any listener can fire, so every handler below may read it
     * without a null check.
     */
    private lateinit var binding: EditAccountActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("EditAccountActivity")
        val view = layoutInflater.inflate(R.layout.edit_account_activity, null, false)

        // Looks up a required child of the inflated layout, failing on the first missing one
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The argument order must match the binding constructor's parameter order, because all
        // views are passed by position.
        binding = EditAccountActivityBinding(
            view as ScrollView,
            requireChild(R.id.Container1),
            requireChild(R.id.Container2),
            requireChild(R.id.activationCode),
            requireChild(R.id.cancel),
            requireChild(R.id.delete),
            requireChild(R.id.description),
            requireChild(R.id.descriptionContainer),
            requireChild(R.id.descriptionError),
            requireChild(R.id.save),
            requireChild(R.id.textView2),
        )
        setContentView(binding.root)
        // These calls assume the activity theme supplies an action bar; without one the non-null
        // assertions throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayUseLogoEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_toolbar)
        setTitle(R.string.editAccount_modifyAccountOtp)
        // If either string extra is missing, onCreate returns here with the layout shown but no
        // listeners attached and nothing filled in.
        val activationCode = intent.getStringExtra("activationCode") ?: return
        val description = intent.getStringExtra("description") ?: return
        // A missing id becomes -1 and is passed unchanged to the repository calls.
        val userId = intent.getIntExtra("userId", -1)

        // Shows the activation code in groups of three characters
        val formattedCode = StringBuilder()
        // Adds a space after every third character, so "ABCDEFG" shows as "ABC DEF G" and "ABCDEF"
        // as "ABC DEF " with a trailing space.
        var count = 0
        for (c in activationCode.toCharArray()) {
            count++
            formattedCode.append(c)
            if (count % 3 == 0) {
                formattedCode.append(" ")
            }
        }
        binding.activationCode.text = formattedCode.toString()

        // Screen readers spell the code one character at a time
        val activationCode1 = StringBuilder().apply {
            // Walks the already formatted text, spaces included, so "ABC D" becomes "A B C   D
            // \n", with the group gap widened to three spaces.
            val length = binding.activationCode.text.length
            for (i in 0 until length) {
                append(binding.activationCode.text[i])
                append(" ")
            }
            append("\n")
        }
        binding.activationCode.contentDescription = activationCode1.toString()
        // Only relabels the click action that screen readers announce; the actual copy comes from
        // the click listener below.
        ViewCompat.replaceAccessibilityAction(
            binding.activationCode,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            getString(R.string.talkback_to_copy_content),
            null,
        )
        binding.activationCode.setOnClickListener {
            // Copies the raw code without the grouping spaces.
            copyToClipboard(activationCode)
        }
        binding.description.setText(description)
        val valueEditText = binding.description
        valueEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Hides the blank-description error as soon as any non-blank text is typed; blank
                // input leaves the current error state as it is.
                if (s != null && !s.isBlank()) {
                    binding.descriptionError.visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        ViewCompat.replaceAccessibilityAction(
            binding.description,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK,
            getText(R.string.talkback_delete_all_text),
            null,
        )
        // Long-press clearing is only wired while touch accessibility is on, although the
        // long-click label above is always replaced.
        if (AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
            binding.description.setOnLongClickListener {
                clearDescription()
            }
        }
        binding.save.setOnClickListener {
            saveAccount(userId)
        }
        binding.cancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.delete.setOnClickListener {
            confirmRemoveAccount(userId)
        }
    }

    private fun clearDescription(): Boolean {
        // Clearing the Editable in place fires the TextWatcher, which leaves the error hidden
        // because the text is now empty.
        binding.description.text!!.clear()
        binding.description.announceForAccessibility(getString(R.string.talkback_description_cancelled))
        // Returning true consumes the long click, so no default long-press handling follows.
        return true
    }

    private fun copyToClipboard(clipboardText: String) {
        val str: CharSequence = getString(R.string.editAccount_activationCode)
        val clipboard = getSystemService("clipboard") as ClipboardManager
        val clip = ClipData.newPlainText(str, clipboardText)
        clipboard.setPrimaryClip(clip)
        // Sighted users get a toast; with touch accessibility on, an announcement is spoken
        // instead, so the confirmation is not given twice.
        if (!AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
            Toast.makeText(this, R.string.editAccount_activationCodeCopiedInClipboard, Toast.LENGTH_SHORT).show()
        } else {
            binding.activationCode.announceForAccessibility(getString(R.string.accountList_copiedInClipboard))
        }
    }

    private fun saveAccount(userId: Int) {
        val description = binding.description.text.toString()
        if (description.isBlank()) {
            binding.descriptionError.setText(R.string.activity_editAccount_ErrorInsertDescription)
            binding.descriptionError.announceForAccessibility(getString(R.string.activity_editAccount_ErrorInsertDescription))
            binding.descriptionError.visibility = View.VISIBLE
            // A single space puts the text-input layout into its error state, for example its
            // error colouring, without a message of its own.
            binding.descriptionContainer.error = " "
            // The container only gets marked; the message is shown by descriptionError
            binding.descriptionContainer.findViewById<View>(com.google.android.material.R.id.textinput_error).visibility = View.GONE
        } else {
            // Runs on lifecycleScope, so the work is cancelled if the activity is destroyed before
            // it completes.
            lifecycleScope.launch(Dispatchers.IO) {
                if (DeviceCheck.isBlocked(this@EditAccountActivity)) {
                    DeviceCheck.showBlocked(this@EditAccountActivity)
                    // When the device is blocked, the coroutine stops here; the label is left
                    // unchanged and no result is set.
                    return@launch
                }
                val modified = EntryRepository.setLabel(
                    this@EditAccountActivity,
                    userId,
                    binding.description.text.toString(),
                )
                // setResult, finish and dialogs all touch the UI, so the result is handled on the
                // main thread.
                withContext(Dispatchers.Main) {
                    if (!modified) {
                        showGenericError(true)
                    } else {
                        val intent = Intent()
                        // The caller tells an edit from a removal by this "action" extra; both use
                        // RESULT_OK, while the cancel button returns RESULT_CANCELED with no data.
                        intent.putExtra("action", "modified")
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    // Retrying repeats the save when share is true, the removal otherwise
    private fun showGenericError(share: Boolean) {
        val string = getString(R.string.genericError)
        val message = getString(R.string.genericErrorRepeatOperation)
        val okButtonText = getString(R.string.retry)
        val negativeButtonText = getString(R.string.cancel)
        val fm: () -> Unit = {
            if (share) {
                binding.save.performClick()
            } else {
                binding.delete.performClick()
            }
        }
        // An empty listener, so dismissing the dialog does nothing beyond closing it.
        val dismissListener = DialogInterface.OnDismissListener { }
        val builder = ErrorDialog(
            this,
            string,
            message,
            okButtonText,
            negativeButtonText,
            fm,
            onDismissListener = dismissListener,
        )
        val dialog = AppDialog(builder.context)
        // The dialog cannot be cancelled, so it only closes through one of its buttons.
        dialog.setCancelable(false)
        dialog.setView(builder.binding.root)
        builder.binding.title.movementMethod = LinkMovementMethod.getInstance()
        // Title and message are parsed as HTML, and LinkMovementMethod makes any links in them
        // clickable.
        builder.binding.title.text = HtmlCompat.fromHtml(builder.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        builder.binding.message.movementMethod = LinkMovementMethod.getInstance()
        builder.binding.message.text = HtmlCompat.fromHtml(builder.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        builder.positiveText?.let { builder.binding.positiveButton.text = it }
        builder.binding.positiveButton.setOnClickListener {
            ErrorDialog.onPositiveClick(dialog, builder)
        }
        // The cancel button is shown only when the builder carries a negative label; otherwise it
        // is hidden.
        builder.negativeText?.let {
            builder.binding.negativeButton.text = it
            builder.binding.negativeButton.setOnClickListener {
                ErrorDialog.onNegativeClick(dialog, builder)
            }
        } ?: run {
            builder.binding.negativeButton.visibility = View.GONE
        }
        dialog.setOnDismissListener(builder.onDismissListener)
        dialog.show()
        AppDialog.setWidthRatio(dialog, 5.0f)
    }

    private fun confirmRemoveAccount(userId: Int) {
        DialogFactory.create(this) {
            title = context.getString(R.string.editAccount_removeAccount)
            message = context.getString(R.string.editAccount_wantRemoveAccount)
            positiveText = context.getString(R.string.editAccount_remove)
            // Runs only after the user confirms, repeating the same device check and main-thread
            // result handling as saveAccount; a failure opens the retry dialog in delete mode.
            onPositive = {
                lifecycleScope.launch(Dispatchers.IO) {
                    if (DeviceCheck.isBlocked(this@EditAccountActivity)) {
                        DeviceCheck.showBlocked(this@EditAccountActivity)
                        return@launch
                    }
                    val removed = EntryRepository.delete(this@EditAccountActivity, userId)
                    withContext(Dispatchers.Main) {
                        if (!removed) {
                            showGenericError(false)
                        } else {
                            val intent = Intent()
                            intent.putExtra("action", "removed")
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
            negativeText = context.getString(R.string.cancel)
        }.createDialog()
    }
}
