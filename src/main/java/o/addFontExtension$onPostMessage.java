/*
 * Shared function object that returns an empty CharSequence for any argument it accepts.
 */
package o;

final class addFontExtension$onPostMessage extends getBackoffEndTimeInMillis implements ConfigCacheClientFunction {
    public static final addFontExtension$onPostMessage onActivityResized = new addFontExtension$onPostMessage();

    addFontExtension$onPostMessage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException for a non-null argument of another type, even
        // though the value is then ignored.
        obj = (SessionEvents) obj;
        return (CharSequence) "";
    }
}
