/*
 * Reacts to the add-account screen's result: only RESULT_OK makes the host MainActivity show the
 * account fragment, and any other code leaves the screen unchanged.
 */
package o

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/** Back from adding an account: the main screen reloads its content, now the account list. */
class ResultCallback(private val fragment: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (fragment.requireActivity() as MainActivity).showAccountFragment()
        }
    }
}
