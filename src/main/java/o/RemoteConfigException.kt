/*
 * Sealed exception family that always wraps a cause; WithValue also keeps a private extra value.
 */
package o

sealed class RemoteConfigException(cause: Throwable) : Exception(cause) {

    class Generic(cause: Throwable) : RemoteConfigException(cause)

    class Plain(cause: Throwable) : RemoteConfigException(cause)

    class WithValue(cause: Throwable, private val value: Any) : RemoteConfigException(cause)

}
