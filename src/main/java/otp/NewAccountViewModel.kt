/*
 * Runs EntryRepository.create on the IO dispatcher inside viewModelScope, then posts the outcome's
 * status and position as a Result to activationResult, which the screen observes.
 */
package otp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.EntryRepository

/** Runs an activation off the main thread and hands its outcome to NewAccountActivity. */
class NewAccountViewModel : ViewModel() {

    /** userId is the new account's id when status is Ok. */
    class Result(val status: ActivationStatus, val userId: Int)

    /**
     * Only this class can post; the screen reads it through activationResult, which holds no value
     * until the first activation ends.
     */
    private val result = MutableLiveData<Result?>()
    val activationResult: LiveData<Result?> = result

    fun activate(context: Context, activationCode: String, description: String) {
        // The coroutine can outlive the screen, so it keeps only the application context and no
        // activity.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val outcome = EntryRepository.create(appContext, description, activationCode)
            // This uses postValue because the code runs on an IO thread; the outcome's pos becomes
            // userId.
            result.postValue(Result(outcome.status, outcome.pos))
        }
    }
}
