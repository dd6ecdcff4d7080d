/*
 * Unchecked exception whose only constructor sets a fixed bind-failure message.
 */
package app;

public final class ServiceBindException extends RuntimeException {
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
