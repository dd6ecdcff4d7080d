/*
 * Turns a value into a JSON body. The value is serialized into an in-memory buffer by a writer
 * configured from the options object, and the buffer's bytes are wrapped with a UTF-8 JSON media
 * type. A prefix line is written first when an option flag is set. Any failure, checked or not, is
 * rethrown as itself.
 */
package o;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

final class addFocusables<T> implements isSaveFromParentEnabled {
    private static final getAccessibilityClassName JSON_MEDIA_TYPE = getAccessibilityClassName.onActivityLayout("application/json; charset=UTF-8");
    private final isErrorMessageForRetryableError options;
    private final getInstanceId<T> serializer;

    addFocusables(isErrorMessageForRetryableError options, getInstanceId<T> serializer) {
        this.options = options;
        this.serializer = serializer;
    }

    @Override // o.isSaveFromParentEnabled
    public final Object extraCallback(Object value) {
        try {
            getLocationInSurface buffer = new getLocationInSurface();
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter((OutputStream) new getLocationInSurface$ICustomTabsCallback(buffer), StandardCharsets.UTF_8);
            // With the flag on, this prefix line comes before the JSON, so whoever reads the body
            // must strip it before parsing.
            if (this.options.onRelationshipValidationResult) {
                outputStreamWriter.write(")]}'\n");
            }
            getInteger jsonWriter = new getInteger(outputStreamWriter);
            jsonWriter.extraCallback(this.options.onMessageChannelReady);
            jsonWriter.extraCallback = this.options.onMinimized;
            JsonStrictness strictness = this.options.onNavigationEvent;
            // A missing strictness falls back to LEGACY_STRICT, so the requireNonNull below cannot
            // fail.
            if (strictness == null) {
                strictness = JsonStrictness.LEGACY_STRICT;
            }
            Objects.requireNonNull(strictness);
            jsonWriter.extraCallbackWithResult = strictness;
            jsonWriter.onActivityResized = this.options.onPostMessage;
            this.serializer.ICustomTabsCallback(jsonWriter, (T) value);
            // The writer is closed before the buffer is read, because OutputStreamWriter can hold
            // encoded bytes until it is flushed or closed.
            jsonWriter.close();
            return onProvideAutofillStructure.onActivityResized(JSON_MEDIA_TYPE, buffer.extraCallback(buffer.size));
        } catch (Throwable th) {
            // The throwable leaves as itself rather than wrapped, because the generic cast in
            // rethrowUnchecked is erased at run time.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
