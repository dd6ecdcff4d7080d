package app;

/**
 * Signals a method that a connectionless client must not call.
 */
public class ConnectionlessUnsupportedOperation
        extends UnsupportedApiCall {
    private final String message;

    // The argument is ignored; the message is always the same.
    public ConnectionlessUnsupportedOperation(String text) {
        this.message = ("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }
}
