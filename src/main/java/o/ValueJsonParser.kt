/*
 * Parses a response body into a JSONObject; a null body throws.
 */
package o

import org.json.JSONObject

object ValueJsonParser : (ApiResponse) -> JSONObject {

  override fun invoke(response: ApiResponse): JSONObject {
    return JSONObject(response.body()!!)
  }

}
