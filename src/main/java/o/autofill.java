package o;

/**
 * Interface whose only member is an empty nested interface.
 */
public interface autofill {

    interface extraCallbackWithResult {
    }
}
