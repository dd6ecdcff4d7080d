package o

import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import it.aruba.pec.mobile.otp.R

// Only some arguments are stored; the destructive flag, the negative button and the dismiss listener start unset.
class ConfirmationDialog(
    var context: Context,
    var title: String,
    var message: String,
    var positiveText: String,
    isPositiveDestructive: Boolean,
    var onPositive: Action<ActionResult>,
    var neutralText: String?,
    var onNeutral: Action<ActionResult>?,
    negativeText: String?,
    onNegative: Action<ActionResult>?,
    var dismissOnAction: Boolean,
    onDismiss: DialogInterface.OnDismissListener?
) {
    var isPositiveDestructive: Boolean = false
    var negativeText: String? = null
    var onNegative: Action<ActionResult>? = null
    var onDismiss: DialogInterface.OnDismissListener? = null

    fun createDialog(): AppDialog {
        val errors = AppDialog(context)
        errors.setCancelable(false)

        val verbosity = DialogViews.of(LayoutInflater.from(errors.context).inflate(R.layout.dialog_confirmation, null, false))
        DialogContent.attach(errors, verbosity.root)
        verbosity.title.movementMethod = LinkMovementMethod.getInstance()
        verbosity.title.text = TextFormatter.format(title, 63)
        // An empty message hides the view entirely instead of leaving a blank gap under the title.
        if (TextChecks.isEmpty(message)) {
            verbosity.message.visibility = View.GONE
        } else {
            verbosity.message.text = TextFormatter.format(message, 63)
            verbosity.message.movementMethod = LinkMovementMethod.getInstance()
            verbosity.message.setLinkTextColor(ColorResolver.resolve(errors.context, R.color.colorPrimary))
        }

        verbosity.positiveButton.text = positiveText
        verbosity.positiveButton.setOnClickListener { positiveClick(this, errors) }
        if (isPositiveDestructive) {
            verbosity.positiveButton.backgroundTintList = TintResolver.resolveStateList(errors.context, R.color.color_red_material_button)
        }

        // The button is shown only for non-null text; an empty string still shows it.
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

        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // buttons or a direct dismiss call.
        errors.setCancelable(false)
        errors.setCanceledOnTouchOutside(false)
        // The listener fires on every dismissal, including those triggered by the buttons. A null
        // value sets no listener.
        errors.setOnDismissListener(onDismiss)
        errors.show()

        return AppDialog.setWidthRatio(errors, 5f)
    }

    class Builder(val context: Context) {
        var title: String = ""
        var message: String = ""
        var positiveText: String = ""
        var positiveAction: Action<ActionResult> = NoOpAction()
        var neutralText: String? = null
        var neutralAction: Action<ActionResult>? = null
        /**
         * The builder defaults to closing the dialog after the positive action.
         */
        private var dismissOnAction: Boolean = true
        private var onDismiss: DialogInterface.OnDismissListener? = null
        private var negativeText: String? = null
        private var negativeAction: Action<ActionResult>? = null
        private var isPositiveDestructive: Boolean = false

        fun build(): ConfirmationDialog {
            return ConfirmationDialog(
                context,
                title,
                message,
                positiveText,
                onPositive = positiveAction,
                neutralText = neutralText,
                onNeutral = neutralAction,
                onDismiss = onDismiss,
                dismissOnAction = dismissOnAction,
                isPositiveDestructive = false,
                negativeText = null,
                onNegative = null
            )
        }
    }

    companion object {
        @JvmStatic
        fun positiveClick(info: ConfirmationDialog, errors: AppDialog) {
            // The action runs before any dismissal, so it finishes before the dismiss listener
            // fires. The positive button closes the dialog only when dismissOnAction is true;
            // otherwise the dialog stays open after the action.
            info.onPositive.invoke()
            if (info.dismissOnAction) errors.dismiss()
        }

        @JvmStatic
        fun negativeClick(info: ConfirmationDialog, errors: AppDialog) {
            // A null action is skipped, but the dialog is still dismissed. Negative and neutral
            // clicks always close the dialog, whatever dismissOnAction says.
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
