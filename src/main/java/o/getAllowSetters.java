/*
 * Deserializes the current JSON content into a writer token buffer by copying tokens from the
 * parser. When the parser sits on a field name, the fields of an object are copied one by one
 * until a non-field token appears, and that token must be END_OBJECT. Otherwise a single value is
 * copied as a whole.
 */
package o;

@PoolingByteArrayOutputStream
public final class getAllowSetters extends _asSet {
    public getAllowSetters() {
        super(writer.class);
    }

    @Override
    public final registerModules onMinimized() {
        return registerModules.Untyped;
    }

    @Override
    public final Object extraCallbackWithResult(VolleyLogMarkerLog volleyLogMarkerLog, JsonArrayRequest jsonArrayRequest) {
        AndroidAuthenticator token;
        wtf buffer = new writer(volleyLogMarkerLog, jsonArrayRequest);
        // A FIELD_NAME token here means the object's START_OBJECT has already been consumed, so
        // the fields are copied between the buffer's onUnminimized and onMinimized calls.
        if (volleyLogMarkerLog.extraCallbackWithResult(AndroidAuthenticator.FIELD_NAME)) {
            buffer.onUnminimized();
            do {
                buffer.onActivityLayout(volleyLogMarkerLog);
                token = volleyLogMarkerLog.onVerticalScrollEvent();
            } while (token == AndroidAuthenticator.FIELD_NAME);
            if (token != AndroidAuthenticator.END_OBJECT) {
                AndroidAuthenticator expected = AndroidAuthenticator.END_OBJECT;
                // Anything other than END_OBJECT after the last field is reported through the
                // JsonArrayRequest, naming the token found.
                jsonArrayRequest.ICustomTabsCallback(writer.class, expected, "Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got " + token, new Object[0]);
            }
            buffer.onMinimized();
        } else {
            buffer.onActivityLayout(volleyLogMarkerLog);
        }
        return buffer;
    }
}
