/*
 * Feeds a RecyclerView of one-time-password accounts, drawing time-based rows, counter-based rows
 * and an optional trailing footer row from the shared items list. getItemViewType maps each entry
 * to view type 1, 2 or 3; onCreateViewHolder inflates the matching layout and checks that each
 * required child view is present; onBindViewHolder then fills the row according to the editing
 * flag and the row's own state flags. Tapping a shown code copies it to the clipboard and hides
 * the footer for good, and generate or refresh fetches the next counter code on the IO dispatcher
 * and schedules a reset. In edit mode, touching the drag handle starts a drag through the host's
 * touch helper, and onItemMove swaps rows and queues the stored reorder behind a mutex.
 */
package app

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import it.aruba.pec.mobile.otp.R
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.AccessibilityUtils
import o.AppPreferences
import o.EntryRepository

/**
 * The activity supplies layouts, strings, colours, preferences and the clipboard service, while
 * the host supplies the coroutine scope, the drag helper and the edit callback.
 */
class AccountListAdapter(
    private val activity: Activity,
    private val host: AccountListHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveListener {

    companion object {
        // Splits a code into space-separated groups: groups of 4 for 8-character codes, of 3 otherwise
        private fun String.groupCode(): String {
            // For example "12345678" becomes "1234 5678", "123456" becomes "123 456", and a
            // 7-character code becomes "123 456 7" because chunked keeps the short final piece.
            val groupSize = if (length == 8) 4 else 3
            return chunked(groupSize).joinToString(" ")
        }

        // Shows bullets in place of a hidden code of the given length
        private fun TextView.setMaskedText(length: Int) {
            // With length 6 this gives six bullets shown as three, a space, then three. Length 0
            // gives empty text, and a negative length makes padEnd throw.
            text = "".padEnd(length, '\u2022').groupCode()
        }
    }

    @JvmField
    var editing = false

    @JvmField
    var items = ArrayList<AccountItem>()

    @JvmField
    var locked = false

    /** Stores the moves one at a time, in the order they were made. */
    private val moveStore = Mutex()

    /**
     * Entering edit mode drops a trailing footer so that only account rows remain, and leaving it
     * appends a footer unless preferences record it as hidden. The list must not be empty on
     * entry, because the last element is read directly. Rows already bound are not rebound here,
     * so the caller must trigger that for the edit controls to appear or disappear.
     */
    fun setEditing(editing: Boolean) {
        this.editing = editing
        if (editing) {
            if (items[items.size - 1] is AddItem) {
                items.removeAt(items.lastIndex)
                // After removeAt, items.size equals the removed index, which is why it is the
                // position reported.
                notifyItemRangeRemoved(items.size, 1)
            }
        } else {
            if (!AppPreferences(activity).isFooterHidden()) {
                items.add(AddItem())
                // The new footer sits at the final index, size minus one.
                notifyItemRangeInserted(items.size - 1, 1)
            }
        }
    }

    /**
     * View type 1 builds a time-based holder, 2 a counter-based holder, and any other value the
     * footer holder. The inflated root must be a ConstraintLayout, otherwise the cast throws a
     * ClassCastException. The same root is also passed as a plain view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                // Inflating against the parent with attachToRoot false applies the parent's layout
                // params but leaves attaching the view to the RecyclerView.
                val itemView = LayoutInflater
                    .from(activity)
                    .inflate(
                        R.layout.totp_item,
                        parent,
                        false
                    )
                // Lookups run in a fixed order and stop at the first missing view. Only that
                // view's resource name appears in the thrown NullPointerException, so a layout
                // that drops an ID fails on its first inflate.
                val contentGroup = ViewBindings.findChildViewById<Group>(itemView, R.id.contentGroup)
                if (contentGroup != null) {
                    val description = ViewBindings.findChildViewById<TextView>(itemView, R.id.description)
                    if (description != null) {
                        val edit = ViewBindings.findChildViewById<Button>(itemView, R.id.edit)
                        if (edit != null) {
                            val editGroup = ViewBindings.findChildViewById<Group>(itemView, R.id.editGroup)
                            if (editGroup != null) {
                                val editIcon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.editIcon)
                                if (editIcon != null) {
                                    val progress = ViewBindings.findChildViewById<OtpProgressView>(itemView, R.id.progress_totp)
                                    if (progress != null) {
                                        val valueOtp = ViewBindings.findChildViewById<TextView>(itemView, R.id.valueOtp)
                                        if (valueOtp != null) {
                                            TotpHolder(
                                                TotpViews(
                                                    itemView as ConstraintLayout,
                                                    contentGroup,
                                                    description,
                                                    edit,
                                                    editGroup,
                                                    editIcon,
                                                    progress,
                                                    itemView,
                                                    valueOtp
                                                )
                                            )
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.valueOtp)}")
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.progress_totp)}")
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.editIcon)}")
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.editGroup)}")
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.edit)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.description)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.contentGroup)}")
                }
            }
            // Counter-based rows have a generate button and a refresh icon in place of the content
            // group and progress view.
            2 -> {
                val itemView = LayoutInflater
                    .from(activity)
                    .inflate(
                        R.layout.hotp_item,
                        parent,
                        false
                    )
                val description = ViewBindings.findChildViewById<TextView>(itemView, R.id.description)
                if (description != null) {
                    val edit = ViewBindings.findChildViewById<Button>(itemView, R.id.edit)
                    if (edit != null) {
                        val editGroup = ViewBindings.findChildViewById<Group>(itemView, R.id.editGroup)
                        if (editGroup != null) {
                            val editIcon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.editIcon)
                            if (editIcon != null) {
                                val generate = ViewBindings.findChildViewById<Button>(itemView, R.id.generate)
                                if (generate != null) {
                                    val refresh = ViewBindings.findChildViewById<ImageView>(itemView, R.id.refresh)
                                    if (refresh != null) {
                                        val valueOtp = ViewBindings.findChildViewById<TextView>(itemView, R.id.valueOtp)
                                        if (valueOtp != null) {
                                            HotpHolder(
                                                HotpViews(
                                                    itemView as ConstraintLayout,
                                                    description,
                                                    edit,
                                                    editGroup,
                                                    editIcon,
                                                    generate,
                                                    itemView,
                                                    refresh,
                                                    valueOtp
                                                )
                                            )
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.valueOtp)}")
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.refresh)}")
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.generate)}")
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.editIcon)}")
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.editGroup)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.edit)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.description)}")
                }
            }
            else -> {
                val itemView = LayoutInflater
                    .from(activity)
                    .inflate(
                        R.layout.footer_item,
                        parent,
                        false
                    )
                val description = ViewBindings.findChildViewById<TextView>(itemView, R.id.description)
                if (description != null) {
                    val icon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.icon)
                    if (icon != null) {
                        val footerViews = FooterViews(
                            itemView as ConstraintLayout,
                            itemView,
                            description,
                            icon
                        )
                        footerViews.icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                        footerViews.description.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                        // The help string is parsed as HTML in compact mode, so any markup in the
                        // resource shows as styling rather than as literal tags.
                        footerViews.description.text = HtmlCompat.fromHtml(
                            activity.getString(R.string.accountList_footerHelp),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        FooterHolder(
                            footerViews
                        )
                    } else {
                        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.icon)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.description)}")
                }
            }
        }

    /**
     * Holders are recycled across positions, so each mode sets the visibility of every view group
     * it uses, and the else branch undoes what the edit branch hid. Footer holders match neither
     * branch and keep what onCreateViewHolder gave them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is TotpHolder -> {
                // qrCodeLabel builds the container's spoken text: the description, then either the
                // hidden-code string or the code with spaced digits. qrCode holds just those
                // spaced digits.
                var qrCodeLabel = ""
                var qrCode = ""
                // info is read from the common item type, so this works before the cast to TotpRow
                // further down.
                holder.views.description.text = items[position].info.description
                qrCodeLabel += "${items[position].info.description}\n"
                if (editing) {
                    holder.views.contentGroup.visibility = View.GONE
                    holder.views.editGroup.visibility = View.VISIBLE
                    // The drag begins on the first down event, with no long press. Returning false
                    // leaves the touch unconsumed for the icon's other handling. When touchHelper
                    // returns null, nothing happens.
                    holder.views.editIcon.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            host.touchHelper()?.startDrag(holder)
                        }
                        false
                    }
                    // Only the spoken label of the click action changes here; a null command keeps
                    // the view's default click handling.
                    ViewCompat.replaceAccessibilityAction(
                        holder.views.editIcon,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        activity.getString(
                            R.string.talkback_to_move_account
                        ),
                        null
                    )
                    holder.views.edit.setOnClickListener {
                        // The item is read at the holder's current position when the button is tapped.
                        val current = holder.adapterPosition
                        // NO_POSITION is returned while the holder's item is being removed or a
                        // layout is pending, and the tap is then ignored.
                        if (current != RecyclerView.NO_POSITION) {
                            host.onEditAccount((items[current] as TotpRow).info)
                        }
                    }
                    // In edit mode the container speaks only the description, and the description
                    // view itself is kept out of accessibility so the text is not read twice.
                    holder.views.itemContainer.contentDescription = holder.views.description.text
                    holder.views.description.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )
                } else {
                    holder.views.contentGroup.visibility = View.VISIBLE
                    holder.views.editGroup.visibility = View.GONE
                    holder.views.valueOtp.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    val account = items[position] as TotpRow
                    ViewCompat.replaceAccessibilityAction(
                        holder.views.valueOtp,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        activity.getString(
                            R.string.talkback_to_copy_content
                        ),
                        null
                    )
                    // When codeShown is false the code is drawn as bullets, one per digit. A tap sets
                    // codeShown to true, and from then on the real code is shown.
                    if (!account.codeShown) {
                        // The bullet count comes from the configured digits and not from the code,
                        // so a hidden 8-digit account shows two groups of four bullets.
                        holder.views.valueOtp.setMaskedText(account.info.digits)
                        holder.views.valueOtp.contentDescription = activity.getString(R.string.talkback_hidden_code)
                        qrCodeLabel += activity.getString(R.string.talkback_hidden_code) + "\n"
                        holder.views.valueOtp.contentDescription = activity.getString(R.string.talkback_hidden_code)
                    } else {
                        // With code "123456" the field shows "123 456", and the loop below builds
                        // "1 2 3 4 5 6 " so a screen reader speaks each digit separately.
                        holder.views.valueOtp.text = account.code.groupCode()
                        for (i in 0 until account.code.length) {
                            qrCode += "${account.code[i]} "
                        }
                        qrCode += "\n"
                        holder.views.valueOtp.contentDescription = qrCode
                        qrCodeLabel += qrCode
                    }
                    // revealed is set by the tap listener below. While it is true the container
                    // gets the biancoEvidenza colour, and otherwise it is made transparent, which
                    // clears any colour left on a recycled holder.
                    if (account.revealed)
                        holder.views.itemContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.biancoEvidenza))
                    else
                        holder.views.itemContainer.setBackgroundColor(Color.TRANSPARENT)
                    // The listener captures the position and account from this bind. The code is
                    // copied even if it was shown as bullets before the tap. A null payload makes
                    // the row bind again in full, now showing the code and the colour.
                    holder.views.valueOtp.setOnClickListener {
                        account.codeShown = true
                        account.revealed = true
                        copyToClipboard(account.code, holder.views.valueOtp)
                        notifyItemRangeChanged(position, 1, null)
                    }
                    holder.views.progressTotp.step = account.info.period
                    // The remainder is the part of the current period already elapsed. A clock
                    // value of 90012000 with period 30000 gives initialProgress 12000, and
                    // progress is then max minus 12000. A period of 0 makes the remainder throw
                    // ArithmeticException.
                    holder.views.progressTotp.initialProgress = (Calendar.getInstance().timeInMillis % account.info.period).toInt()
                    holder.views.progressTotp.progress = holder.views.progressTotp.max - holder.views.progressTotp.initialProgress
                    holder.views.progressTotp.userId = account.info.userId
                    // The red colour needs both flagged and codeShown, so a masked code of a
                    // flagged account still uses the primary text colour.
                    holder.views.valueOtp.setTextColor(
                        if (account.flagged && account.codeShown) {
                            ContextCompat.getColor(
                                activity,
                                R.color.redNegative
                            )
                        } else {
                            ContextCompat.getColor(
                                activity,
                                R.color.textPrimary
                            )
                        }
                    )
                    holder.views.itemContainer.contentDescription = qrCodeLabel

                }
            }
            holder is HotpHolder -> {
                var qrCodeLabel = ""
                holder.views.description.text = items[position].info.description
                qrCodeLabel += "${items[position].info.description}\n"
                if (editing) {
                    // Edit mode hides all three code views, which the non-edit branch sets again
                    // case by case.
                    holder.views.valueOtp.visibility = View.GONE
                    holder.views.generate.visibility = View.GONE
                    holder.views.refresh.visibility = View.GONE
                    holder.views.editGroup.visibility = View.VISIBLE
                    holder.views.editIcon.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            host.touchHelper()?.startDrag(holder)
                        }
                        false
                    }
                    ViewCompat.replaceAccessibilityAction(
                        holder.views.editIcon,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        activity.getString(
                            R.string.talkback_to_move_account
                        ),
                        null
                    )
                    holder.views.edit.setOnClickListener {
                        val current = holder.adapterPosition
                        if (current != RecyclerView.NO_POSITION) {
                            host.onEditAccount((items[current] as HotpRow).info)
                        }
                    }
                    holder.views.itemContainer.contentDescription = holder.views.description.text
                    holder.views.description.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )
                } else {
                    var qrCode = ""
                    holder.views.editGroup.visibility = View.GONE
                    holder.views.valueOtp.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    holder.views.generate.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    val account = items[position] as HotpRow
                    // locked has three states. null shows only the generate button and no code.
                    // true shows the grouped code with the refresh icon. false shows bullets with
                    // refresh enabled.
                    when (account.locked) {
                        null -> {
                            holder.views.valueOtp.visibility = View.GONE
                            holder.views.generate.visibility = View.VISIBLE
                            holder.views.refresh.visibility = View.GONE
                            qrCodeLabel += activity.getString(R.string.talkback_hidden_code) + "\n"
                            holder.views.generate.contentDescription = activity.getString(R.string.accountList_generateOtp)
                        }
                        true -> {
                            ViewCompat.replaceAccessibilityAction(
                                holder.views.valueOtp,
                                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                                activity.getString(
                                    R.string.talkback_to_copy_content
                                ),
                                null
                            )
                            holder.views.generate.visibility = View.GONE
                            holder.views.valueOtp.visibility = View.VISIBLE
                            holder.views.valueOtp.text = account.code.groupCode()
                            holder.views.refresh.visibility = View.VISIBLE
                            // disabled is set while a ten-second reset is pending. Refresh is then
                            // drawn at 0.2 alpha and cannot be tapped until the reset clears it.
                            if (account.disabled) {
                                holder.views.refresh.alpha = 0.2f
                            } else {
                                holder.views.refresh.alpha = 1f
                            }
                            holder.views.refresh.isEnabled = !account.disabled
                            for (i in 0 until account.code.length) {
                                qrCode += "${account.code[i]} "
                            }
                            qrCode += "\n"
                            holder.views.valueOtp.contentDescription = qrCode
                            qrCodeLabel += qrCode
                            holder.views.refresh.contentDescription = activity.getString(R.string.accountList_generateOtp)
                        }
                        false -> {
                            holder.views.generate.visibility = View.GONE
                            holder.views.valueOtp.visibility = View.VISIBLE
                            holder.views.refresh.visibility = View.VISIBLE
                            // Refresh is re-enabled at full alpha here because a recycled holder
                            // may still carry the dimmed state from a row in the true state.
                            holder.views.refresh.isEnabled = true
                            holder.views.refresh.alpha = 1f
                            holder.views.valueOtp.setMaskedText(account.info.digits)
                            holder.views.valueOtp.contentDescription = activity.getString(R.string.talkback_hidden_code)
                            qrCodeLabel += activity.getString(R.string.talkback_hidden_code) + "\n"
                            holder.views.generate.contentDescription = activity.getString(R.string.accountList_generateOtp)
                        }
                    }

                    if (account.revealed)
                        holder.views.itemContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.biancoEvidenza))
                    else
                        holder.views.itemContainer.setBackgroundColor(Color.TRANSPARENT)
                    // In the false state a tap copies nothing and only speaks a warning when touch
                    // accessibility is on. In the null state valueOtp is gone, so only the true
                    // state reaches the copy below.
                    holder.views.valueOtp.setOnClickListener {
                        if (account.locked == false) {
                            if (AccessibilityUtils.isTouchAccessibilityEnabled(activity)) {
                                holder.views.valueOtp.announceForAccessibility(
                                    activity.getString(R.string.talkback_warning_hidden_message_talback)
                                )
                            }
                            return@setOnClickListener
                        }
                        account.revealed = true
                        copyToClipboard(account.code, holder.views.valueOtp)
                        notifyItemRangeChanged(position, 1, null)
                    }
                    // Generate and refresh share this listener, so both advance the counter the
                    // same way.
                    val generateClicked = View.OnClickListener {
                        // The device check and the repository call run on the IO dispatcher. The
                        // account fields are written there, and the rebind and the delayed reset
                        // are moved back to the main thread.
                        host.scope().launch(Dispatchers.IO) {
                            // When the device is blocked, showBlocked runs from this IO coroutine,
                            // and no code is requested and no state changes.
                            if (DeviceCheck.isBlocked(activity)) {
                                DeviceCheck.showBlocked(activity)
                                return@launch
                            }
                            val code = EntryRepository.incrementAndFormat(activity, account.info.userId)
                            // A null result leaves an empty code, which groupCode turns into empty
                            // text in the true state.
                            account.code = code ?: ""
                            // locked = true shows the new code. disabled = true dims refresh, so
                            // no second code can be requested before the reset runs.
                            account.locked = true
                            account.disabled = true
                            withContext(Dispatchers.Main) {
                                notifyItemRangeChanged(position, 1, null)
                                // Resets the row ten seconds after the code was generated
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // After the delay the colour and the refresh icon are
                                    // restored. The code returns to bullets only when preferences
                                    // hide codes and the adapter-level locked flag is off;
                                    // otherwise it stays visible.
                                    account.revealed = false
                                    account.disabled = false
                                    if (AppPreferences(activity).isOtpHidden() && !this@AccountListAdapter.locked) {
                                        account.locked = false
                                    }
                                    notifyItemRangeChanged(position, 1, null)
                                }, 10000L)
                            }
                        }
                    }
                    holder.views.generate.setOnClickListener(generateClicked)
                    holder.views.refresh.setOnClickListener(generateClicked)
                    holder.views.itemContainer.contentDescription = qrCodeLabel

                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Types 1 and 2 must match the branches in onCreateViewHolder. Anything other than the two row
     * classes, such as AddItem, becomes type 3 and gets the footer layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TotpRow -> 1
        is HotpRow -> 2
        else -> 3
    }

    override fun onItemMove(from: Int, to: Int): Boolean {
        // The in-memory list is swapped and the adapter notified on the calling thread. The move
        // is then stored through the repository, after the moves before it. The method returns
        // true before storing finishes.
        val fromItem = items[from]
        val toItem = items[to]
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        // UNDISPATCHED runs the coroutine on the calling thread until its first suspension, so it
        // reaches the mutex at once. Quick consecutive moves therefore queue in the order
        // onItemMove was called.
        host.scope().launch(start = CoroutineStart.UNDISPATCHED) {
            moveStore.withLock {
                EntryRepository.reorder(activity, fromItem.info.userId, toItem.info.userId, from, to)
            }
        }
        return true
    }

    /**
     * Copies the value under the clip label "OTP". It confirms by an accessibility announcement
     * when touch accessibility is on, or by a short toast otherwise.
     */
    private fun copyToClipboard(value: String, view: TextView) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("OTP", value)
        clipboard.setPrimaryClip(clipData)

        if (AccessibilityUtils.isTouchAccessibilityEnabled(activity))
            view.announceForAccessibility(
                this.activity.getString(
                    R.string.accountList_copiedInClipboard
                )
            )
        else
            Toast
                .makeText(activity, R.string.accountList_copiedInClipboard, Toast.LENGTH_SHORT)
                .show()

        // On the first copy while a footer is present, the footer is removed and preferences
        // record it as hidden, so setEditing(false) will not add it back. As in setEditing, the
        // list must not be empty.
        if (items[items.size - 1] is AddItem) {
            items.removeAt(items.lastIndex)
            AppPreferences(activity).hideFooter()
            // After removeAt, items.size equals the footer's old index.
            notifyItemRangeRemoved(items.size, 1)
        }
    }

    /**
     * onBindViewHolder has no footer branch, so this holder keeps no reference to its views.
     */
    class FooterHolder(views: FooterViews) : AccountViewHolder(views.root)

    class HotpHolder(val views: HotpViews) : AccountViewHolder(views.root)

    class TotpHolder(val views: TotpViews) : AccountViewHolder(views.root)

    /**
     * A shared base, so that each holder type here, the footer included, is also a
     * MovableViewHolder.
     */
    open class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view), MovableViewHolder
}
