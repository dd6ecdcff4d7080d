/*
 * Response handler that always throws RequestFailed, pairing the stored request with the response.
 */
package o

class ElapsedValueThrower(elapsed: ApiRequest) : (ApiResponse) -> Unit {

  private var elapsed: ApiRequest = elapsed

  override fun invoke(response: ApiResponse) {
    throw ApiException.RequestFailed(elapsed, response)
  }
}
