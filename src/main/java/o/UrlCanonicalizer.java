/*
 * Collects the pieces of an HTTP request: method, base and relative URL, headers, content type,
 * and optionally a form or multipart body builder chosen at construction. addQuery resolves the
 * relative URL against the base on its first call and appends query parameters from then on.
 * addHeader routes Content-Type into the media type field and every other header into the header
 * builder. canonicalize percent-encodes a string's unsafe code points as UTF-8 bytes.
 */
package o;

import java.util.Collection;
import java.util.regex.Pattern;

final class UrlCanonicalizer {
    /**
     * Matches a whole path whose segment is one or two dots, written literally or as %2e or %2E,
     * optionally with text before and after slashes; "a/../b" and "%2e%2e" both match.
     */
    static final Pattern DOT_DOT = Pattern.compile("(.*/)?(\\.|%2e|%2E){1,2}(/.*)?");
    /**
     * Uppercase hex digits, indexed by a nibble value to emit the two characters that follow each
     * percent sign.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    Url.Builder urlBuilder;
    Body body;
    MediaType contentType;
    final Headers.Builder headersBuilder;
    final Request.Builder requestBuilder;
    final boolean hasBody;
    final String method;
    FormBody.Builder formBuilder;
    final Url baseUrl;
    /**
     * Set until the first addQuery call, after which urlBuilder takes over and this is cleared to
     * null.
     */
    String relativeUrl;
    MultipartBody.Builder multipartBuilder;

    /**
     * Body that reports the given content type while taking its length and bytes from the wrapped
     * body.
     */
    static final class ForwardingBody extends Body {
        private final Body delegate;
        private final MediaType contentType;

        ForwardingBody(Body delegate, MediaType contentType) {
            this.delegate = delegate;
            this.contentType = contentType;
        }

        @Override
        public final MediaType contentType() {
            return this.contentType;
        }

        @Override
        public final long contentLength() {
            return this.delegate.contentLength();
        }

        @Override
        public final void writeTo(Sink sink) {
            this.delegate.writeTo(sink);
        }
    }

    UrlCanonicalizer(String method, Url baseUrl, String link, Headers headers, MediaType mediaType, boolean hasBody, boolean b, boolean b2) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = link;
        this.requestBuilder = new Request.Builder();
        this.contentType = mediaType;
        this.hasBody = hasBody;
        if (headers != null) {
            Headers.Builder builder = new Headers.Builder();
            // The fresh builder is seeded with the given headers' name and value entries, so later
            // addHeader calls extend this builder.
            CollectionUtils.addAll((Collection) builder.namesAndValues, headers.namesAndValues);
            this.headersBuilder = builder;
        } else {
            this.headersBuilder = new Headers.Builder();
        }
        // A form builder takes precedence: when b is true the multipart flag is never examined.
        if (b) {
            this.formBuilder = new FormBody.Builder();
            return;
        }
        if (b2) {
            this.multipartBuilder = new MultipartBody.Builder();
            MultipartBody.Builder builder = this.multipartBuilder;
            MediaType type = MultipartBody.DEFAULT_TYPE;
            Preconditions.checkNotNull(type, "");
            // The multipart builder accepts only a media type whose type is multipart; any other
            // default type aborts construction with an IllegalArgumentException naming it.
            if (Preconditions.areEqual((Object) type.type, (Object) "multipart")) {
                builder.mediaType = type;
                return;
            }
            StringBuilder stringBuilder = new StringBuilder("multipart != ");
            stringBuilder.append(type);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    final void addHeader(String name, String value, boolean b) {
        // Content-Type is matched case-insensitively and never stored as a header; it only
        // replaces contentType, and a value that MediaType.parse rejects is rethrown with that
        // value in the message.
        if ("Content-Type".equalsIgnoreCase(name)) {
            try {
                this.contentType = MediaType.parse(value);
                return;
            } catch (IllegalArgumentException e) {
                StringBuilder stringBuilder = new StringBuilder("Malformed content type: ");
                stringBuilder.append(value);
                throw new IllegalArgumentException(stringBuilder.toString(), e);
            }
        }
        if (b) {
            this.headersBuilder.addEncoded(name, value);
        } else {
            this.headersBuilder.add(name, value);
        }
    }

    final void addQuery(String encodedQueryParameter, String encodedValue, boolean b) {
        if (this.relativeUrl != null) {
            // The relative URL is resolved only once; clearing it afterward lets later calls reuse
            // the same builder, and a null resolution fails with both URLs in the message.
            this.urlBuilder = this.baseUrl.resolve(this.relativeUrl);
            if (this.urlBuilder != null) {
                this.relativeUrl = null;
            } else {
                StringBuilder stringBuilder = new StringBuilder("Malformed URL. Base: ");
                stringBuilder.append(this.baseUrl);
                stringBuilder.append(", Relative: ");
                stringBuilder.append(this.relativeUrl);
                throw new IllegalArgumentException(stringBuilder.toString());
            }
        }
        if (b) {
            this.urlBuilder.addEncodedQueryParameter(encodedQueryParameter, encodedValue);
        } else {
            this.urlBuilder.addQueryParameter(encodedQueryParameter, encodedValue);
        }
    }

    // Returns the input unchanged unless a code point has to be percent-encoded.
    static String canonicalize(String input, boolean z) {
        // The first loop scans without allocating. At the first code point needing work, the
        // prefix is copied once and the second loop handles the rest. Escaping applies to code
        // points below 32, anything from 127 up, the listed punctuation, and, when z is false,
        // slash and percent too.
        int pos = 0;
        int length = input.length();
        while (pos < length) {
            int codePoint = input.codePointAt(pos);
            if (codePoint < 32 || codePoint >= 127 || " \"<>^`{}|\\?#".indexOf(codePoint) != -1 || (!z && (codePoint == 47 || codePoint == 37))) {
                Buffer out = new Buffer();
                out.write(input, 0, pos);
                Buffer buffer = null;
                while (pos < length) {
                    codePoint = input.codePointAt(pos);
                    // When z is true, tab, line feed, form feed and carriage return are dropped
                    // entirely rather than encoded.
                    if (!z || !(codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13)) {
                        if (codePoint < 32 || codePoint >= 127 || " \"<>^`{}|\\?#".indexOf(codePoint) != -1 || (!z && (codePoint == 47 || codePoint == 37))) {
                            if (buffer == null) {
                                buffer = new Buffer();
                            }
                            // The code point is written as UTF-8 into a scratch buffer and each
                            // byte becomes a percent sign plus two hex digits. For example, U+00E9
                            // gives bytes C3 A9 and so "%C3%A9", a space gives "%20", and with z
                            // false "a/b" becomes "a%2Fb".
                            buffer.writeUtf8CodePoint(codePoint);
                            while (buffer.size != 0) {
                                byte b = buffer.readByte();
                                out.writeByte(37);
                                out.writeByte((int) HEX_DIGITS[((b & 255) >> 4) & 15]);
                                out.writeByte((int) HEX_DIGITS[b & 15]);
                            }
                        } else {
                            out.writeUtf8CodePoint(codePoint);
                        }
                    }
                    // charCount advances by two chars for a supplementary code point, so surrogate
                    // pairs are never split.
                    pos += Character.charCount(codePoint);
                }
                return out.readString(out.size, Util.UTF_8);
            }
            pos += Character.charCount(codePoint);
        }
        return input;
    }
}
