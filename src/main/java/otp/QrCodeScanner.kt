/*
 * Registers an observer, bound to the calling activity's lifecycle, on the shared holder from
 * BarcodeCaptureActivity, and then starts that activity. The first value the observer sees clears
 * the holder and goes to onResult, which may receive null, as its String? type allows.
 */
package otp

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import o.BarcodeCaptureActivity

/**
 * Opens the camera scan screen and hands the code it reads to onResult, once the calling screen
 * is started again. Closing the scan screen without a code calls nothing.
 */
class QrCodeScanner {

    fun scan(activity: AppCompatActivity, onResult: (String?) -> Unit) {
        val holder = BarcodeCaptureActivity.getInstance()
        // An earlier scan left without a code may still observe this holder.
        holder.removeObservers(activity)
        holder.observe(activity) { value ->
            BarcodeCaptureActivity.clearInstance()
            onResult(value)
        }
        activity.startActivity(Intent(activity, BarcodeCaptureActivity::class.java))
    }
}
