/*
 * Hosts a feedback form from the Usabilla SDK inside a single activity screen. onCreate sets up
 * the layout and action bar and reattaches a form fragment restored under a tag. It then starts
 * coroutines on a main-thread scope that listen to the SDK's flows, and finally initializes the
 * SDK and requests the form. When the form loads, its FormClient is stored in usabillaFragment and
 * its fragment is placed in the container. When the closing flow emits, the fragment is removed
 * and the activity finishes.
 */
package app

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.usabilla.sdk.ubform.FormClient
import com.usabilla.sdk.ubform.Usabilla
import com.usabilla.sdk.ubform.UsabillaFormCallback
import com.usabilla.sdk.ubform.UsabillaReadyCallback
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.SecureActivity
import o.CustomUsabillaHttpClient

class UsabillaActivity : SecureActivity() {
    /**
     * Usabilla library reference used to intercept on Usabilla fragment create event
     */
    private var usabillaFragment: FormClient? = null

    /**
     * Not bound to the activity lifecycle by itself; onDestroy cancels its child jobs so the flow
     * collectors stop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        const val USABILLA_FRAGMENT_TAG = "usabilla_fragment"

        // Lets the anonymous form callback reach the instance method through the activity it is
        // given.
        private fun addFragment(activity: UsabillaActivity) {
            activity.addUsabillaFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.usabilla_activity, null, false)
            ?: throw NullPointerException("rootView")
        // The inflated root must be a FrameLayout or this cast throws.
        val layout = view as FrameLayout

        setContentView(layout)

        // The !! throws if the activity's theme supplies no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setTitle(R.string.sideMenu_feedback)

        // After recreation the fragment manager may already hold the form fragment under this tag;
        // it is cast to FormClient and put back into the container.
        val fragment = supportFragmentManager.findFragmentByTag(USABILLA_FRAGMENT_TAG)
        if (fragment != null) {
            usabillaFragment = fragment as FormClient
            addUsabillaFragment()
        }

        // Removes the form and leaves the screen once the form is closed
        scope.launch {
            // Each emission removes the form fragment when one is held, then finishes the
            // activity.
            Usabilla.sharedFlowClosingForm.collectLatest {
                if (usabillaFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(usabillaFragment!!.fragment)
                        .commit()
                }
                finish()
            }
        }

        scope.launch {
            Usabilla.sharedFlowEntries.collectLatest { }
        }

        scope.launch {
            Usabilla.sharedFlowBeforeShowCampaign.collectLatest { }
        }

        Usabilla.initialize(
            this,
            null,
            CustomUsabillaHttpClient(),
            object : UsabillaReadyCallback {}
        )

        Usabilla.setDebugEnabled(false)
        // The SDK gets this activity's fragment manager before the form is requested.
        Usabilla.updateFragmentManager(supportFragmentManager)
        Usabilla.loadFeedbackForm(
            getString(R.string.usabillaFormId),
            null,
            null,
            object : UsabillaFormCallback {
                override fun formLoadSuccess(overlayFragment: FormClient) {
                    // Store the client first, since addUsabillaFragment reads usabillaFragment
                    // with !!.
                    usabillaFragment = overlayFragment
                    addFragment(this@UsabillaActivity)
                }

                override fun mainButtonTextUpdated(errorMessage: String) {
                    // no op
                }
            }
        )
    }

    private fun addUsabillaFragment() {
        // Replace rather than add keeps one form in the container; the tag is what onCreate looks
        // up after recreation.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            usabillaFragment!!.fragment,
            USABILLA_FRAGMENT_TAG
        ).commit()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the scope's children are cancelled, which stops the three collectors started in
        // onCreate.
        scope.coroutineContext[Job]?.children
            ?.forEach { job -> job.cancel(null) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate closes the screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
