/*
 * Unchecked Error subclass that carries only the message string passed to Error.
 */
package o;

public final class RolloutsStateError extends Error {
    public RolloutsStateError(String str) {
        super(str);
    }
}
