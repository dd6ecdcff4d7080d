/*
 * Unchecked exception that NetworkPolicy throws when two configurations share a domain.
 */
package o;

public final class PolicyException extends RuntimeException {
    public PolicyException(String message) {
        super(message);
    }
}
