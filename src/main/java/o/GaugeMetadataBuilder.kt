package o

import android.content.Context

class GaugeMetadataBuilder : onWriteComplete() {

    /**
     * Holds null until a block from loadAndStore runs; that block's local of the same name shadows
     * this property.
     */
    val extraCallback: setRootView<finishInitialization?> = setRootView<finishInitialization?>(null)

    // Coroutine block that loads the result and publishes it to extraCallback
    fun loadAndStore(context: Context, cacheKey: String, request: String): suspend getCallingAttributionTag.() -> Unit = {
        val extraCallback: finishInitialization? = getConsoleUrl.onActivityLayout(context, cacheKey, request)
        this@GaugeMetadataBuilder.extraCallback.extraCallback(extraCallback)
    }
}
