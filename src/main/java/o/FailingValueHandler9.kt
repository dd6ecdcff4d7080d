/*
 * Failure handler that always throws FetchError.ValueFailure with the response.
 */
package o

internal class FailingValueHandler9 (private val errorSink: ErrorSink) : (ResponseValue) -> Unit {
    override fun invoke(value: ResponseValue) {
        throw FetchError.ValueFailure(errorSink, value)
    }
}
