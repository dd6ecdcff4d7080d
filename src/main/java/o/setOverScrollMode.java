package o;

/**
 * IllegalStateException that stores an integer code with its message.
 */
public class setOverScrollMode extends IllegalStateException {
    private final int code;

    public setOverScrollMode(int code, String message) {
        super(message);
        this.code = code;
    }
}
