/*
 * IllegalStateException that also carries an integer code, fixed at construction.
 */
package o;

public class CodedIllegalStateException extends IllegalStateException {
    private final int code;

    public CodedIllegalStateException(int code, String message) {
        super(message);
        this.code = code;
    }
}
