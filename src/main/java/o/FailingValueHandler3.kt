/*
 * Failure handler that always throws FetchError.ValueFailure with the response.
 */
package o

public class FailingValueHandler3 (private val errorSink: ErrorSink) : (ResponseValue) -> Unit {
    override fun invoke(value: ResponseValue) {
        throw FetchError.ValueFailure(errorSink, value)
    }
}
