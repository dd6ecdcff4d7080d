/*
 * Failure raised when a connectionless client calls an unsupported method, storing the rejected
 * feature next to a fixed message.
 */
package o;

public final class ConnectionlessNotSupportedException extends ApiCallException {
    private final ApiFeature feature;

    public ConnectionlessNotSupportedException(ApiFeature feature) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.feature = feature;
    }
}
