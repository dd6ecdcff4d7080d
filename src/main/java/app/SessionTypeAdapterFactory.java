/*
 * Chooses converters for message bodies. incomingConverter maps a response body type to a
 * converter, and outgoingConverter accepts any request body subtype. Every converter is a
 * stateless singleton. A null return from either method means this factory offers no converter for
 * that type. Each incoming converter except the unbuffered pass-through closes the body it
 * receives.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class SessionTypeAdapterFactory extends ValueConverter.Factory {

    static final class ToStringConverter implements ValueConverter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        ToStringConverter() {
        }

        @Override // app.ValueConverter
        public String convert(Object value) {
            // A null value throws NullPointerException; any other value becomes its toString text.
            return value.toString();
        }
    }

    static final class CloseAfterUse implements ValueConverter<ContentBody, ContentBody> {
        static final CloseAfterUse INSTANCE = new CloseAfterUse();

        CloseAfterUse() {
        }

        @Override // app.ValueConverter
        public ContentBody convert(ContentBody buffer) {
            // The finally block closes the original body even if buffering throws, and the caller
            // gets the buffered copy instead.
            try {
                ContentBody buffer2 = ConverterUtils.bufferBody(buffer);
                return buffer2;
            } finally {
                buffer.close();
            }
        }
    }

    static final class CastToContentCapture implements ValueConverter<ContentBody, ContentBody> {
        static final CastToContentCapture INSTANCE = new CastToContentCapture();

        CastToContentCapture() {
        }

        @Override // app.ValueConverter
        public ContentBody convert(ContentBody buffer) {
            // Returns the body still open, leaving the caller to close it.
            return buffer;
        }
    }

    static final class CloseAsUserAgent implements ValueConverter<ContentBody, UserAgentPublisher> {
        static final CloseAsUserAgent INSTANCE = new CloseAsUserAgent();

        CloseAsUserAgent() {
        }

        @Override // app.ValueConverter
        public UserAgentPublisher convert(ContentBody responseBody) {
            // The body is closed without being read, and the shared publisher instance is returned
            // in its place.
            responseBody.close();
            return UserAgentPublisher.INSTANCE;
        }
    }

    static final class CloseAndReturnNull implements ValueConverter<ContentBody, Void> {
        static final CloseAndReturnNull INSTANCE = new CloseAndReturnNull();

        CloseAndReturnNull() {
        }

        @Override // app.ValueConverter
        public Void convert(ContentBody responseBody) {
            responseBody.close();
            return null;
        }
    }

    static final class CastToAutofill implements ValueConverter<OutgoingBody, OutgoingBody> {
        static final CastToAutofill INSTANCE = new CastToAutofill();

        CastToAutofill() {
        }

        @Override // app.ValueConverter
        public OutgoingBody convert(OutgoingBody value) {
            return value;
        }
    }

    @Override // app.ValueConverter.Factory
    public ValueConverter<ContentBody, ?> incomingConverter(
            Type type, Annotation[] annotations, ServiceClient retrofit) {
        // For a ContentBody type, the Unbuffered annotation selects the open pass-through. Without
        // that annotation, the body is fully buffered and then closed.
        if (type == ContentBody.class) {
            return ConverterUtils.hasAnnotation(annotations, Unbuffered.class)
                    ? CastToContentCapture.INSTANCE
                    : CloseAfterUse.INSTANCE;
        }
        if (type == Void.class) {
            return CloseAndReturnNull.INSTANCE;
        }
        if (ConverterUtils.isPublisherType(type)) {
            return CloseAsUserAgent.INSTANCE;
        }
        return null;
    }

    @Override // app.ValueConverter.Factory
    public ValueConverter<?, OutgoingBody> outgoingConverter(Type type) {
        // Matching uses the raw class, so a parameterized subtype of OutgoingBody also gets the
        // identity converter.
        Class<?> raw = ConverterUtils.getRawType(type);
        if (OutgoingBody.class.isAssignableFrom(raw)) {
            return CastToAutofill.INSTANCE;
        }
        return null;
    }
}
