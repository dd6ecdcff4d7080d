/*
 * Turns a ResponseContent body into a typed value. It builds a character reader, parses with the
 * JSON adapter, rejects trailing input and closes the body.
 */
package common;

import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Objects;

final class JsonResponseConverter<T> implements BodyConverter {
    private final JsonTypeAdapter<T> adapter;
    private final JsonSettings options;

    @Override // common.BodyConverter
    public final Object convertValue(Object value) {
        return convert((ResponseContent) value);
    }

    JsonResponseConverter(JsonSettings options, JsonTypeAdapter<T> adapter) {
        this.options = options;
        this.adapter = adapter;
    }

    private T convert(ResponseContent body) {
        T result;
        Charset charset;
        JsonSettings options = this.options;
        Reader reader = body.reader;
        // The reader is built once and cached on the body, so a second conversion reuses it.
        if (reader == null) {
            BufferedByteSource stream = body.source();
            ContentType contentType = body.contentType();
            if (contentType == null) {
                // If there is no content type, or it names no charset, the default charset is
                // used.
                charset = TextCharsets.DEFAULT_CHARSET;
            } else {
                charset = contentType.charsetOrDefault(TextCharsets.DEFAULT_CHARSET);
                if (charset == null) {
                    charset = TextCharsets.DEFAULT_CHARSET;
                }
            }
            reader = new ResponseContent.CharsetReader(stream, charset);
            body.reader = reader;
        }
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        JsonStrictness strictness = options.strictness;
        // Options without a strictness fall back to LEGACY_STRICT.
        if (strictness == null) {
            strictness = JsonStrictness.LEGACY_STRICT;
        }
        Objects.requireNonNull(strictness);
        jsonReader.strictness = strictness;
        try {
            result = this.adapter.fromJson(jsonReader);
            // Anything left after the parsed value is treated as an error.
            if (jsonReader.peek() != JsonTokenType.END_DOCUMENT) {
                throw new JsonFormatException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
    }
}
