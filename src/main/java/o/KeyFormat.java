/*
 * A message type with a params_ field (field 1) and a keySize_ field (field 2). It is handled
 * through onComplete's dispatch method, which creates instances and builders, describes the two
 * fields, supplies the shared default instance and returns a lazily created parser. The static
 * block registers the default instance with onComplete. Builders start from that default instance
 * and change the two fields through setters that return the builder for chaining.
 */
package o;

public final class KeyFormat extends onComplete<KeyFormat, KeyFormat.Builder> implements buildGenerateAuthTokenRequestBody {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static volatile getTransportFactory<KeyFormat> PARSER;
    public openHttpURLConnection params_;
    public int keySize_;

    private KeyFormat() {
    }

    public static KeyFormat parseFrom(ConstantsMessagePayloadKeys data, finishTask registry) throws startMessagingService {
        // Parsing is delegated to onComplete, with the default instance as the prototype.
        return onComplete.extraCallback(DEFAULT_INSTANCE, data, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ICustomTabsCallback_Parcel();
    }

    @Override
    public final FirebaseMessaging.extraCallback onActivityLayout() {
        return super.onTransact();
    }

    @Override
    public final FirebaseMessaging onActivityResized() {
        return super.ICustomTabsCallbackStubProxy();
    }

    @Override
    public final FirebaseMessaging.extraCallback ICustomTabsCallback() {
        return super.access100();
    }

    @Override
    public final Object ICustomTabsCallback(onComplete.onRelationshipValidationResult method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, params_ and then keySize_, to
                // describe the message layout.
                return new isGmsCorePresent(DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates the parser once even when
                // several threads ask for it at the same time.
                getTransportFactory<KeyFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new onComplete.onActivityLayout<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 is reported as the initialized state, so setting it is a no-op that
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Declared before the static block, so it is already set when that block registers it.
     */
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends onComplete.onActivityResized<KeyFormat, Builder> implements buildGenerateAuthTokenRequestBody {
        /**
         * Only forwards to the private constructor, which seeds the builder with the default
         * instance.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final FirebaseMessaging extraCallback() {
            return super.onMinimized();
        }

        @Override
        public final FirebaseMessaging extraCallbackWithResult() {
            return super.onMessageChannelReady();
        }

        @Override
        public final FirebaseMessaging onActivityResized() {
            return super.ICustomTabsCallbackDefault();
        }

        @Override
        public final shouldUploadMetrics.onActivityLayout ICustomTabsCallback() {
            return super.onPostMessage();
        }

        @Override
        public final Object clone() {
            // Returns the same super.onPostMessage() result as ICustomTabsCallback().
            return super.onPostMessage();
        }

        private Builder() {
            super(KeyFormat.DEFAULT_INSTANCE);
        }

        public final Builder setParams(openHttpURLConnection params) {
            // Like setKeySize, it calls onNavigationEvent() before writing to the message held in
            // ICustomTabsCallback, and that order is kept in every setter.
            onNavigationEvent();
            ((KeyFormat) ICustomTabsCallback).params_ = params;
            return this;
        }

        public final Builder setKeySize(int keySize) {
            onNavigationEvent();
            ((KeyFormat) ICustomTabsCallback).keySize_ = keySize;
            return this;
        }
    }

    static {
        onComplete.ICustomTabsCallback(KeyFormat.class, DEFAULT_INSTANCE);
    }
}
