// Stand-in for the Usabilla feedback SDK (com.usabilla.sdk:ubform, not served by the registry).
// It has only the members the app calls. There is no Usabilla cloud here: loadFeedbackForm gives a
// plain local form (a text field and a send button); sending it emits the entry on sharedFlowEntries,
// POSTs the text as JSON ({"text": ...}) to R.string.feedback_url through the HTTP client given to
// initialize (a failed answer is logged) and closes the form through sharedFlowClosingForm without
// waiting for the answer.
package com.usabilla.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.usabilla.sdk.ubform.net.http.UsabillaHttpClient
import com.usabilla.sdk.ubform.net.http.UsabillaHttpListener
import com.usabilla.sdk.ubform.net.http.UsabillaHttpRequest
import com.usabilla.sdk.ubform.net.http.UsabillaHttpResponse
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

interface UsabillaReadyCallback {
    fun onUsabillaInitialized() {}
}

interface FormClient {
    val fragment: Fragment
}

interface UsabillaFormCallback {
    fun formLoadSuccess(form: FormClient)

    fun formLoadFail() {}

    fun mainButtonTextUpdated(text: String)
}

object Usabilla {
    private val closing = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val entries = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val beforeShowCampaign = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The id of each form that was closed. */
    val sharedFlowClosingForm: SharedFlow<String> = closing

    /** The text of each form that was sent. */
    val sharedFlowEntries: SharedFlow<String> = entries

    val sharedFlowBeforeShowCampaign: SharedFlow<String> = beforeShowCampaign

    private var debugEnabled = false
    private var initialized = false
    private var fragmentManager: FragmentManager? = null
    private var httpClient: UsabillaHttpClient? = null

    /**
     * context and appId are ignored here, while the real SDK needs them to reach its service.
     */
    fun initialize(context: Context, appId: String?, httpClient: UsabillaHttpClient?, callback: UsabillaReadyCallback?) {
        initialized = true
        this.httpClient = httpClient
        callback?.onUsabillaInitialized()
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun updateFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    /**
     * screenshot and theme are ignored, so every form looks the same; the real SDK applies them to
     * the form it loads.
     */
    fun loadFeedbackForm(formId: String, screenshot: Bitmap?, theme: Any?, callback: UsabillaFormCallback) {
        if (!initialized) {
            callback.formLoadFail()
            return
        }
        callback.formLoadSuccess(LocalForm.newInstance(formId))
    }

    /** The local feedback form; it is its own form client. */
    class LocalForm : Fragment(), FormClient {
        override val fragment: Fragment
            get() = this

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = requireContext()
            val field = EditText(context).apply { id = View.generateViewId() }
            val send = Button(context).apply {
                id = View.generateViewId()
                text = context.getString(android.R.string.ok)
                setOnClickListener {
                    val entry = field.text.toString()
                    entries.tryEmit(entry)
                    val body = JSONObject().put("text", entry).toString()
                    httpClient?.execute(FeedbackRequest(context.getString(R.string.feedback_url), body), object : UsabillaHttpListener {
                        override fun onSuccess(response: UsabillaHttpResponse) {}

                        override fun onFailure(response: UsabillaHttpResponse) {
                            Log.w("Usabilla", "feedback not sent: ${response.statusCode} ${response.error}")
                        }
                    })
                    closing.tryEmit(requireArguments().getString("formId") ?: "")
                }
            }
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(field)
                addView(send)
            }
        }

        companion object {
            fun newInstance(formId: String) = LocalForm().apply {
                arguments = Bundle().apply { putString("formId", formId) }
            }
        }
    }

    private class FeedbackRequest(override val url: String, override val body: String) : UsabillaHttpRequest {
        override val method = "POST"
        override val headers: Map<String, String>? = null
    }
}
