/*
 * Message with two fields, version_ as field 1 and keyValue_ as field 3, built through Builder and
 * parsed from a KeyValue. One shared default instance, registered in the static block, serves as
 * the template for builders, parsers and new instances. The overridden dispatch method answers
 * each lifecycle request from the base class.
 */
package o;

public final class SessionResponse
        extends GeneratedMessageBase<SessionResponse, SessionResponse.Builder>
        implements RequestLimiter {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final SessionResponse DEFAULT_INSTANCE;
    private static volatile getTransportFactory<SessionResponse> PARSER;
    public int version_;
    public KeyValue keyValue_;

    static {
        DEFAULT_INSTANCE = new SessionResponse();
        GeneratedMessageBase.ICustomTabsCallback(SessionResponse.class, DEFAULT_INSTANCE);
    }

    private SessionResponse() {
        // A fresh message starts with the default KeyValue rather than null.
        this.keyValue_ = KeyValue.DEFAULT_VALUE;
    }

    public static SessionResponse parseFrom(final KeyValue keyValue, final finishTask extensionRegistryLite) throws startMessagingService {
        return GeneratedMessageBase.extraCallback(DEFAULT_INSTANCE, keyValue, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // Builders come from the default instance, which the static block creates during class
        // initialization.
        return (Builder) SessionResponse.DEFAULT_INSTANCE.ICustomTabsCallback_Parcel();
    }

    @Override
    public final Object ICustomTabsCallback(final GeneratedMessageBase.onRelationshipValidationResult obj) {
        switch (obj) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionResponse();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                final Object[] objects = new Object[2];
                objects[0] = "version_";
                objects[1] = "keyValue_";
                final isGmsCorePresent rawMessageInfo = new isGmsCorePresent(SessionResponse.DEFAULT_INSTANCE, "", objects);
                return rawMessageInfo;
            case GET_DEFAULT_INSTANCE:
                return SessionResponse.DEFAULT_INSTANCE;
            case GET_PARSER:
                getTransportFactory<SessionResponse> parser;
                // Double-checked locking: the volatile PARSER is read without the lock, and only
                // the first caller that still sees null under the lock creates the parser, so one
                // instance is shared.
                if ((parser = SessionResponse.PARSER) == null) {
                    synchronized (SessionResponse.class) {
                        if ((parser = SessionResponse.PARSER) == null) {
                            parser = new ParserImpl<SessionResponse>(SessionResponse.DEFAULT_INSTANCE);
                            SessionResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the set request below is ignored, so no initialization
                // state is stored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any request not handled above is unsupported.
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageBase.BuilderBase
            implements RequestLimiter {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(SessionResponse.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(final int n) {
            // Each setter calls clearFields before writing straight into the message being built,
            // then returns the builder for chaining.
            this.clearFields();
            ((SessionResponse) this.messageBase).version_ = n;
            return this;
        }

        public final Builder setKeyValue(final KeyValue keyValue) {
            this.clearFields();
            ((SessionResponse) this.messageBase).keyValue_ = keyValue;
            return this;
        }
    }
}
