/*
 * Builds and shows a modal confirmation dialog with a positive button and optional neutral and
 * negative buttons. Builder collects labels and callbacks, and build() passes them to the
 * constructor. createDialog() then inflates the layout, renders the title and message as HTML with
 * clickable links, wires each button to a companion click handler and shows the dialog. Each
 * handler runs its callback before any dismissal, so the callback still sees the dialog open.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import it.aruba.pec.mobile.otp.R

/**
 * Holds only settings: each createDialog call builds a new AppDialog from the current field
 * values, so changing a var later affects only later calls.
 */
class ConfirmationDialog(
    var context: Context,
    var title: String,
    var message: String,
    var positiveText: String,
    isPositiveDestructive: Boolean,
    var onPositive: () -> Unit,
    var neutralText: String?,
    var onNeutral: (() -> Unit)?,
    negativeText: String?,
    onNegative: (() -> Unit)?,
    var dismissOnAction: Boolean,
    onDismiss: DialogInterface.OnDismissListener?
) {
    var isPositiveDestructive: Boolean = isPositiveDestructive
    var negativeText: String? = negativeText
    var onNegative: (() -> Unit)? = onNegative
    var onDismiss: DialogInterface.OnDismissListener? = onDismiss

    fun createDialog(): AppDialog {
        val errors = AppDialog(context)
        errors.setCancelable(false)

        val verbosity = DialogConfirmationBinding.of(LayoutInflater.from(errors.context).inflate(R.layout.dialog_confirmation, null, false))
        errors.setView(verbosity.root)
        verbosity.title.movementMethod = LinkMovementMethod.getInstance()
        verbosity.title.text = HtmlCompat.fromHtml(title, 63)
        // An empty message hides the message view instead of leaving blank space, and then no link
        // handling or link colour is set up for it.
        if (TextUtils.isEmpty(message)) {
            verbosity.message.visibility = View.GONE
        } else {
            verbosity.message.text = HtmlCompat.fromHtml(message, 63)
            verbosity.message.movementMethod = LinkMovementMethod.getInstance()
            verbosity.message.setLinkTextColor(ContextCompat.getColor(errors.context, R.color.colorPrimary))
        }

        verbosity.positiveButton.text = positiveText
        // Inside this lambda, this is the ConfirmationDialog, so onPositive and dismissOnAction
        // are read at click time rather than when the dialog is built.
        verbosity.positiveButton.setOnClickListener { positiveClick(this, errors) }
        if (isPositiveDestructive) {
            verbosity.positiveButton.backgroundTintList = ContextCompat.getColorStateList(errors.context, R.color.color_red_material_button)
        }

        // This branch makes the button visible only when neutralText is non-null. A null label
        // leaves onNeutral unused, while a label with a null onNeutral gives a button that only
        // dismisses.
        if (neutralText != null) {
            verbosity.neutralButton.visibility = View.VISIBLE
            verbosity.neutralButton.text = neutralText
            verbosity.neutralButton.setOnClickListener { neutralClick(this, errors) }
        }

        if (negativeText != null) {
            verbosity.negativeButton.visibility = View.VISIBLE
            verbosity.negativeButton.text = negativeText
            verbosity.negativeButton.setOnClickListener { negativeClick(this, errors) }
        }

        errors.setCancelable(false)
        errors.setCanceledOnTouchOutside(false)
        // The listener runs on every dismissal, including those started by the click handlers
        // below.
        errors.setOnDismissListener(onDismiss)
        errors.show()

        return AppDialog.setWidthRatio(errors, 5f)
    }

    class Builder(val context: Context) {
        var title: String = ""
        var message: String = ""
        var positiveText: String = ""
        var onPositive: () -> Unit = {}
        var neutralText: String? = null
        var neutralAction: (() -> Unit)? = null
        /**
         * These two are private and nothing shown sets them, so build() passes true and null for
         * them.
         */
        private var dismissOnAction: Boolean = true
        private var onDismiss: DialogInterface.OnDismissListener? = null
        var negativeText: String? = null
        var onNegative: (() -> Unit)? = null
        var isPositiveDestructive: Boolean = false

        fun build(): ConfirmationDialog {
            return ConfirmationDialog(
                context,
                title,
                message,
                positiveText,
                onPositive = onPositive,
                neutralText = neutralText,
                onNeutral = neutralAction,
                onDismiss = onDismiss,
                dismissOnAction = dismissOnAction,
                isPositiveDestructive = isPositiveDestructive,
                negativeText = negativeText,
                onNegative = onNegative
            )
        }
    }

    companion object {
        @JvmStatic
        fun positiveClick(info: ConfirmationDialog, errors: AppDialog) {
            info.onPositive.invoke()
            if (info.dismissOnAction) errors.dismiss()
        }

        @JvmStatic
        fun negativeClick(info: ConfirmationDialog, errors: AppDialog) {
            info.onNegative?.invoke()
            errors.dismiss()
        }

        @JvmStatic
        fun neutralClick(info: ConfirmationDialog, errors: AppDialog) {
            info.onNeutral?.invoke()
            errors.dismiss()
        }
    }
}
