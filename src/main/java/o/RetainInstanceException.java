/*
 * Exception whose message is the fixed prefix followed by the fragment's string form, passed to
 * the superclass together with the fragment.
 */
package o;

public final class RetainInstanceException extends setPrimaryItem {
    public RetainInstanceException(setStrokeWidth fragment) {
        super(fragment, new StringBuilder("Attempting to set retain instance for fragment ").append(fragment).toString());
        createExceptionWithGenericMessage.ICustomTabsCallback(fragment, "");
    }
}
