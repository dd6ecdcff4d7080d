package o;

/**
 * Callback with no arguments and no result; implementers act only on their own state.
 */
public interface SimpleHandler {
    void handle();
}
