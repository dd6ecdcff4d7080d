/*
 * Posts a feedback report as JSON, then uploads its screenshot as a series of chunk requests.
 * encode sends the report and, in its success handler, builds a SessionManager from the response
 * body. If a screenshot is present, that handler returns one pending operation per chunk plus a
 * final done marker, each sent through encodeJson. A failed report request throws RequestFailed; a
 * failed chunk request throws UnexpectedResponse.
 */
package o

import org.json.JSONException
import org.json.JSONObject

class ScreenshotChunkEncoder (
  val context: ApiClient, val
  converter: RequestFactory
) {

  private fun encodeJson(jsonElement: JSONObject): AsyncOperation<Unit> {
    val encoded = converter.create(jsonElement)
    return handleResponse(
        executeRequest(context, encoded),
        { },
        { x: ApiResponse -> throw ApiException.UnexpectedResponse(x) }
    )
  }

  @Throws(JSONException::class)
  fun encode(t: FeedbackReport): AsyncOperation<List<AsyncOperation<Unit>>> {
    val element = t.toJson()
    val value = converter.create(JSONObject(element))
    return handleResponse(
        executeRequest(context, value),
        { i: ApiResponse ->
          var sessionManager = SessionManager(i.body()!!)
          // Stays empty when the report has no screenshot, so no chunk requests are made.
          val result: MutableList<AsyncOperation<Unit>> = ArrayList()
          val screenshot = t.screenshot
          if (screenshot != null) {
            result.addAll(splitToPayloads(this, screenshot, sessionManager))
          }
          result
        },
        { x: ApiResponse -> throw ApiException.RequestFailed(value, x) }
    )
  }

  companion object {
    /**
     * Builds one chunk body: session id and signature, the chunk number under v, the done flag,
     * and the text at data.media.screenshot.
     */
    private fun feedbackJson(id: String, sig: String, chunkCount: Int, json: String,
                             done: Boolean): JSONObject {
      val element = JSONObject()
      val child = JSONObject()
      val media = JSONObject()
      element.put("id", id)
      element.put("sig", sig)
      element.put("type", "app_feedback")
      element.put("subtype", "media.screenshot")
      element.put("v", chunkCount)
      element.put("done", done)
      media.put("screenshot", json)
      child.put("media", media)
      element.put("data", child)
      return element
    }

    // Splits the screenshot into fixed-size chunks, one request each, numbered from 1,
    // followed by a last empty request marked as done.
    private fun splitToPayloads(self: ScreenshotChunkEncoder, t: String,
                                sessionManager: SessionManager): List<AsyncOperation<Unit>> {
      val chunks = ArrayList<String>()
      val len = t.length
      val size = self.chunkSize
      // With chunkSize 31250, a 70000-character screenshot gives n = 2 full chunks (0–31250 and
      // 31250–62500) and a 7500-character remainder.
      val n: Int = len / size
      if (n > 0) {
        for (i in 0 until n) {
            val from = i * size
            val to = from + size
            val chunk = t.substring(from, to)
            chunks.add(chunk)
          }
      }
      if ((len % size) > 0) {
        val value = t.substring(n * size)
        chunks.add(value)
      }
      // Numbering starts at 1, and after the map i is one past the last chunk, so three chunks
      // make the done request v = 4.
      var i = 1
      val totalChunks = chunks.map { feedbackJson(sessionManager.id, sessionManager.signature, i++, it, false) }
          .map { self.encodeJson(it) }
          .toMutableList()
      val jsonObject = feedbackJson(sessionManager.id, sessionManager.signature, i, "", true)
      totalChunks.add(self.encodeJson(jsonObject))
      return totalChunks.toList()
    }
  }

  /**
   * Chunk length in characters; only the last chunk may be shorter.
   */
  private val chunkSize = 31250
}
