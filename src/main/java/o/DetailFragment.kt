package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AccountItem
import app.AccountListAdapter
import app.AccountListHost
import app.AddItem
import app.HotpRow
import app.TotpRow
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.SecurityLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import otp.NewAccountActivity

/**
 * The account list of the main screen. The toolbar's edit action opens edit mode (drag to reorder,
 * edit button per row); back or the close icon leaves it through reset().
 */
class DetailFragment : Fragment(), AccountListHost {

    /** isDetailOpen is true while edit mode is open. */
    class ViewState {
        var isDetailOpen = false
    }

    val viewState = ViewState()
    lateinit var adapter: AccountListAdapter
    private var itemTouchHelper: ItemTouchHelper? = null

    /** The TOTP counter (now / period) each row's code was made for. */
    private val windows = HashMap<Int, Long>()

    /** Back from the new-account screen with "created": the list is read again. */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getStringExtra("action") == "created") load()
    }

    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshTotpCodes()
        }
    }

    private val redReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val userId = intent.getIntExtra("userid", 0)
            adapter.items.forEachIndexed { position, item ->
                if (item is TotpRow && item.info.userId == userId) {
                    item.flagged = intent.getBooleanExtra("red", false)
                    adapter.notifyItemRangeChanged(position, 1, null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.detail_fragment, container, false)
        val list = view.findViewById<RecyclerView>(R.id.accountList)
        adapter = AccountListAdapter(requireActivity(), this)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        itemTouchHelper = ItemTouchHelper(SwipeDismissCallback(adapter, requireContext())).also {
            it.attachToRecyclerView(list)
        }
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (!viewState.isDetailOpen) menuInflater.inflate(R.menu.detail_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.editAccounts -> openEdit()
                    R.id.addAccount -> {
                        // Opening one of the app's own unprotected screens is not leaving the app.
                        SecurityLifecycleObserver.skipNextPause(true)
                        launcher.launch(Intent(requireContext(), NewAccountActivity::class.java), null)
                    }
                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return view
    }

    override fun onResume() {
        super.onResume()
        val broadcasts = LocalBroadcastManager.getInstance(requireContext())
        broadcasts.registerReceiver(timerReceiver, IntentFilter("refresh.timer.action"))
        broadcasts.registerReceiver(redReceiver, IntentFilter("CircularProgressRed"))
        load()
    }

    override fun onPause() {
        val broadcasts = LocalBroadcastManager.getInstance(requireContext())
        broadcasts.unregisterReceiver(timerReceiver)
        broadcasts.unregisterReceiver(redReceiver)
        super.onPause()
    }

    /** Reads the stored accounts again; with none left the main screen shows the empty home. */
    fun load() {
        lifecycleScope.launch {
            val context = requireContext()
            val accounts = EntryRepository.getAll(context)
            if (accounts.isEmpty()) {
                (requireActivity() as MainActivity).showAccountFragment()
                return@launch
            }
            val prefs = (requireActivity() as MainActivity).preferenceStore
            val showCodes = !prefs.isOtpHidden()
            // The rows are built apart and put in at once, so a load that overlaps another (a
            // result and onResume) does not add its rows to the other's.
            val rows = ArrayList<AccountItem>()
            windows.clear()
            for (account in accounts) {
                if (account.counter == -1L) {
                    windows[account.userId] = System.currentTimeMillis() / account.period
                    rows.add(TotpRow(account, EntryRepository.getFormattedValue(context, account.userId) ?: "").apply {
                        codeShown = showCodes
                    })
                } else {
                    rows.add(HotpRow(account))
                }
            }
            if (!adapter.editing && !prefs.isFooterHidden()) {
                rows.add(AddItem())
            }
            adapter.items.clear()
            adapter.items.addAll(rows)
            adapter.notifyDataSetChanged()
        }
    }

    /** Makes a new code for each TOTP row whose period has ended. */
    private fun refreshTotpCodes() {
        adapter.items.forEachIndexed { position, item ->
            if (item is TotpRow) {
                val window = System.currentTimeMillis() / item.info.period
                if (windows[item.info.userId] != window) {
                    windows[item.info.userId] = window
                    lifecycleScope.launch {
                        item.code = EntryRepository.getFormattedValue(requireContext(), item.info.userId) ?: ""
                        adapter.notifyItemRangeChanged(position, 1, null)
                    }
                }
            }
        }
    }

    private fun openEdit() {
        viewState.isDetailOpen = true
        adapter.setEditing(true)
        adapter.notifyDataSetChanged()
        val activity = requireActivity() as MainActivity
        activity.toolbar.navigationIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_close_toolbar)
        activity.toolbar.setNavigationOnClickListener { MainActivity.closeDetail(activity) }
        activity.invalidateOptionsMenu()
    }

    /** Leaves edit mode. */
    fun reset() {
        viewState.isDetailOpen = false
        adapter.setEditing(false)
        adapter.notifyDataSetChanged()
        requireActivity().invalidateOptionsMenu()
    }

    override fun scope(): CoroutineScope = lifecycleScope

    override fun touchHelper(): ItemTouchHelper? = itemTouchHelper

    override fun onEditAccount(info: UserRecord) {
        // The list is read again in onResume, after a "modified" or "removed" result as well.
        startActivity(
            Intent(requireContext(), EditAccountActivity::class.java)
                .putExtra("activationCode", info.activationCode)
                .putExtra("description", info.description)
                .putExtra("userId", info.userId)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = DetailFragment().apply { arguments = Bundle() }
    }
}
