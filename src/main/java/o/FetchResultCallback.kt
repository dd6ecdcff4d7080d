/*
 * Bridges ResultListener callbacks to a CompletableDeferred: success completes it with the
 * response, failure with a FetchErrors.Response carrying it.
 */
package o

import kotlinx.coroutines.CompletableDeferred

class FetchResultCallback(
    private val resultHolder: CompletableDeferred<HttpResponse>
) : ResultListener {
    override fun onSuccess(result: HttpResponse) {
        resultHolder.complete(result)
    }

    override fun onFailure(result: HttpResponse) {
        resultHolder.completeExceptionally(FetchErrors.Response(result))
    }
}
