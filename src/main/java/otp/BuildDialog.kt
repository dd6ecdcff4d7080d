package otp

import android.content.Context
import o.ConfirmationDialog
import o.DialogFactory

/** The app's confirmation dialog, set up by the block; createDialog() shows it. */
fun buildDialog(context: Context, block: (ConfirmationDialog.Builder) -> Unit): ConfirmationDialog =
    DialogFactory.create(context, block)
