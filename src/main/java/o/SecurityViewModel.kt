/*
 * Holds one LiveData flag that starts with no value, so observers get nothing until it is first
 * set.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether SecureActivity's lock cover is up; kept across recreation of the activity. */
class SecurityViewModel : ViewModel() {
    @JvmField
    val lockVisible = MutableLiveData<Boolean>()
}
