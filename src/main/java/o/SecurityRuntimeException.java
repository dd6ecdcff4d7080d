/*
 * Unchecked exception carrying a message, a cause, or both, passed straight to RuntimeException.
 */
package o;

public class SecurityRuntimeException extends RuntimeException {
    public SecurityRuntimeException(String str) {
        super(str);
    }

    public SecurityRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public SecurityRuntimeException(Throwable th) {
        super(th);
    }
}
