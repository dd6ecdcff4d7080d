/*
 * Inflates the guide layout and wires its open-guide button to launch PagerActivity; newInstance
 * gives the fragment an empty arguments Bundle.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.aruba.pec.helperslide.PagerActivity
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.SecurityLifecycleObserver

/** The guide section: opens the app's help slides. */
class GuideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.guide_fragment, container, false)
        // The flag is set before startActivity, so it is already in place when the launch pauses
        // this screen.
        view.findViewById<View>(R.id.openGuide).setOnClickListener {
            // Opening one of the app's own unprotected screens is not leaving the app.
            SecurityLifecycleObserver.skipNextPause(true)
            startActivity(Intent(requireContext(), PagerActivity::class.java))
        }
        return view
    }

    companion object {
        /**
         * Setting an empty Bundle means requireArguments succeeds on this fragment.
         */
        @JvmStatic
        fun newInstance() = GuideFragment().apply { arguments = Bundle() }
    }
}
