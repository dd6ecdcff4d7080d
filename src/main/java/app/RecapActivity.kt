/*
 * Shows a read-only recap of one OTP entry, chosen by the "userId" intent extra, as a single
 * locked row in a RecyclerView. onCreate binds the views by hand and builds the adapter. Each
 * onResume clears the list, loads the entry on the IO dispatcher and adds its row on the main
 * thread. It then registers two local broadcast receivers, which onPause unregisters.
 * RefreshTimerReceiver refreshes a TOTP code on timer broadcasts, and CircularProgressReceiver
 * sets the row's red flag; both only read and change adapter.items[0].
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import it.aruba.pec.mobile.otp.R
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.SecureActivity
import o.EntryRepository
import o.UserRecord

class RecapActivity : SecureActivity() {

    /**
     * Assigned in onCreate; the nested receivers also reach views.otpList through it.
     */
    private lateinit var views: RecapViews
    private lateinit var adapter: AccountListAdapter

    private var refreshTimerReceiver: BroadcastReceiver? = null
    private var circularReceiver: BroadcastReceiver? = null

    /**
     * Stays -1 only until onCreate reads the extra, which falls back to 0 when the extra is
     * absent.
     */
    private var userId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binds the views of activity_recap, failing on the first missing one
        val root = layoutInflater.inflate(R.layout.activity_recap, null, false)
        // Each lookup first stores its id here, so the exception below names the first view that
        // was not found.
        var missingId = R.id.close
        // Any failed lookup leaves this labelled block with null, which the elvis operator turns
        // into the NullPointerException.
        val binding = run bind@{
            val close = ViewBindings.findChildViewById<MaterialButton>(root, R.id.close) ?: return@bind null
            missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.imageView) ?: return@bind null
            missingId = R.id.otpList
            val otpList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.otpList) ?: return@bind null
            missingId = R.id.textView3
            val textView3 = ViewBindings.findChildViewById<TextView>(root, R.id.textView3) ?: return@bind null
            missingId = R.id.textView7
            val textView7 = ViewBindings.findChildViewById<TextView>(root, R.id.textView7) ?: return@bind null
            missingId = R.id.topBlock
            val topBlock = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.topBlock) ?: return@bind null
            // The layout's root view must be a ScrollView, or this cast throws.
            RecapViews(root as ScrollView, close, imageView, otpList, textView3, textView7, topBlock)
        } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        views = binding
        setContentView(binding.root)

        // Each of these calls throws if the activity's theme supplies no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        setTitle(R.string.newAccount_activateNewOtpAccount)

        // Joins the two strings so that accessibility services read the heading and the
        // description as one announcement.
        views.topBlock.contentDescription = "${getString(R.string.recap_missingVerify)}. ${getString(R.string.recap_description)}"

        userId = intent.getIntExtra("userId", 0)

        views.closeButton.setOnClickListener { finish() }

        views.otpList.setHasFixedSize(true)
        views.otpList.layoutManager = LinearLayoutManager(this)
        // The host gives no edit action and no touch helper, and the adapter is locked, so the row
        // can't be edited or dragged.
        adapter = AccountListAdapter(this, object : AccountListHost {
            override fun scope(): CoroutineScope = lifecycleScope
            override fun onEditAccount(info: UserRecord) {}
            override fun touchHelper(): ItemTouchHelper? = null
        }).apply { locked = true }
        views.otpList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // onResume runs every time the screen returns, so the list is emptied first to avoid a
        // second copy of the row.
        adapter.items.clear()
        adapter.notifyDataSetChanged()

        // The network check and repository reads run on IO; every change to the adapter switches
        // back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkStatus.isOffline(this@RecapActivity)) {
                NetworkStatus.showOfflineMessage(this@RecapActivity)
            } else {
                val entry = EntryRepository.get(this@RecapActivity, userId)
                if (entry != null) {
                    val cacheModel: AccountItem
                    // A TOTP entry (counter -1) shows its current code as a TotpRow. An HOTP entry
                    // gets its next code generated and shown as a HotpRow. A null code ends the
                    // coroutine, so the list stays empty.
                    if (entry.counter != -1L) {
                        // This runs on every resume, not just the first, so each return to the
                        // screen calls incrementAndFormat again.
                        val userName = EntryRepository.incrementAndFormat(this@RecapActivity, entry.userId) ?: return@launch

                        cacheModel = HotpRow(entry).apply { code = userName; locked = true }
                    }
                    else {
                        val userName = EntryRepository.getFormattedValue(this@RecapActivity, entry.userId) ?: return@launch

                        cacheModel = TotpRow(entry, userName).apply { codeShown = true }
                    }

                    withContext(Dispatchers.Main) {
                        adapter.items.add(cacheModel)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // registro il receiver per l'aggiornamento della progress bar
        val refreshTimerFilter = IntentFilter("refresh.timer.action")
        // New receivers are made on each resume; the previous pair was unregistered in onPause, so
        // only one pair is registered at a time.
        refreshTimerReceiver = RefreshTimerReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshTimerReceiver!!, refreshTimerFilter)

        // receiver per la progress quindi rossa
        val circularFilter = IntentFilter("CircularProgressRed")
        circularReceiver = CircularProgressReceiver( this)
        LocalBroadcastManager.getInstance(this).registerReceiver((circularReceiver)!!,
            circularFilter)
    }

    /**
     * The null checks let this run even before onResume has made the receivers.
     * RefreshTimerReceiver also calls it when the device is offline.
     */
    private fun unregisterReceivers() {
        refreshTimerReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        circularReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onPause() {
        unregisterReceivers()
        super.onPause()
    }

    companion object

    class RefreshTimerReceiver(
        private val activity: RecapActivity,
    ) : BroadcastReceiver() {

        /**
         * Holds (current time in ms % period) / 50 from the previous tick. A code is fetched only
         * while it is 0, which is true on the first tick and after a tick that falls in the first
         * 50 ms of a period.
         */
        private var pulse = 0

        override fun onReceive(context: Context, intent: Intent?) {
            // Throws on a null intent.
            if (intent!!.action == "refresh.timer.action") {
                if (activity.adapter.items.isEmpty()) return

                val item = activity.adapter.items[0]

                // HotpRow rows skip the timer; only a TOTP code changes over time.
                if (item is TotpRow) {
                    if (pulse == 0) {
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            if (NetworkStatus.isOffline(activity)) {
                                activity.unregisterReceivers()
                                NetworkStatus.showOfflineMessage(activity)
                            } else {
                                // A null value is shown as an empty code.
                                val userName = EntryRepository.getFormattedValue(context, item.info.userId) ?: ""
                                withContext(Dispatchers.Main) {
                                    (activity.adapter.items[0] as TotpRow).code = userName

                                    activity.views.otpList.adapter?.notifyItemRangeChanged(0, 1, null)
                                }
                                val token = activity.adapter.items[0].info.userId
                                val currentUserName = (activity.adapter.items[0] as TotpRow).code
                            }
                        }
                    }

                    // Worked example: with period 30000 and time % period = 120, pulse is 2, so
                    // the next tick fetches nothing; with a remainder of 40 it is 0, so the next
                    // tick fetches.
                    pulse =
                        (Calendar.getInstance().timeInMillis %
                                item.info.period / 50L).toInt()
                }
            }
        }
    }

    class CircularProgressReceiver( private val activity: RecapActivity) :
        BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            // A missing extra gives 0; a null intent gives null, which never equals the row's user
            // id.
            val token = intent?.getIntExtra("userid", 0)
            val red = intent?.getBooleanExtra("red", false) ?: false

            if (activity.adapter.items.isEmpty()) return

            val item = activity.adapter.items[0]
            // The cast below needs the matching row to be a TotpRow.
            if (item.info.userId == token) {
                (activity.adapter.items[0] as TotpRow).flagged = red
                // Only row 0 is redrawn, since it is the only row the list holds.
                activity.adapter.notifyItemRangeChanged(0, 1, null)
            }
        }
    }
}
