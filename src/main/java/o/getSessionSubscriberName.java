package o;

public interface getSessionSubscriberName {

    /**
     * Looks up one string value for the given key.
     */
    String extraCallback(String key);
}
