/*
 * Message type with one int field, tagSize_, built through a nested builder class. A single
 * default instance is created and registered in the static initializer. The dispatch method hands
 * out new instances, builders, field metadata, that default instance or a lazily created parser,
 * according to the requested operation. The builder starts from the default instance, and its
 * onActivityLayout sets tagSize_ to 16 after calling onNavigationEvent.
 */
package o;

public final class availableFirebaseOptions extends onComplete<availableFirebaseOptions, availableFirebaseOptions.extraCallbackWithResult> implements AutoValue_TokenResultBuilder {
    private static final availableFirebaseOptions DEFAULT_INSTANCE;
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking below
     * publishes a fully constructed parser to other threads.
     */
    private static volatile getTransportFactory<availableFirebaseOptions> PARSER;
    public int tagSize_;

    static {
        availableFirebaseOptions instance = new availableFirebaseOptions();
        DEFAULT_INSTANCE = instance;
        // Registration happens once, when the class is initialized, with the same instance later
        // returned as the default.
        onComplete.ICustomTabsCallback(availableFirebaseOptions.class, instance);
    }

    @Override
    public final FirebaseMessaging.extraCallback ICustomTabsCallback() {
        return super.access100();
    }

    @Override
    public final FirebaseMessaging.extraCallback onActivityLayout() {
        return super.onTransact();
    }

    @Override
    public final FirebaseMessaging onActivityResized() {
        return super.ICustomTabsCallbackStubProxy();
    }

    private availableFirebaseOptions() {
    }

    /**
     * Obtains a builder from the default instance and casts it to this class's builder type.
     */
    public static availableFirebaseOptions.extraCallbackWithResult onPostMessage() {
        return (availableFirebaseOptions.extraCallbackWithResult) DEFAULT_INSTANCE.ICustomTabsCallback_Parcel();
    }

    @Override
    public final Object ICustomTabsCallback(onComplete.onRelationshipValidationResult result) {
        switch (result) {
            case NEW_MUTABLE_INSTANCE:
                return new availableFirebaseOptions();
            case NEW_BUILDER:
                return new extraCallbackWithResult((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Field metadata lists only tagSize_, paired with the default instance.
                Object[] objects = {"tagSize_"};
                availableFirebaseOptions instance = DEFAULT_INSTANCE;
                return new isGmsCorePresent(instance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                getTransportFactory<availableFirebaseOptions> parser = PARSER;
                // Checks again inside the lock so two threads racing here build only one parser.
                if (parser == null) {
                    synchronized (availableFirebaseOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new onComplete.onActivityLayout<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as 1, and the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other operation is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static availableFirebaseOptions extraCallback() {
        return DEFAULT_INSTANCE;
    }

    public static final class extraCallbackWithResult extends onComplete.onActivityResized<availableFirebaseOptions, extraCallbackWithResult> implements AutoValue_TokenResultBuilder {
        /**
         * The byte argument is unused; this constructor just delegates to the private one, which
         * seeds the builder with the default instance.
         */
        extraCallbackWithResult(byte b) {
            this();
        }

        @Override
        public final shouldUploadMetrics.onActivityLayout ICustomTabsCallback() {
            return super.onPostMessage();
        }

        /**
         * clone gives the same result as ICustomTabsCallback, since both come from onPostMessage.
         */
        @Override
        public final Object clone() {
            return super.onPostMessage();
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

        private extraCallbackWithResult() {
            super(availableFirebaseOptions.DEFAULT_INSTANCE);
        }

        // Sets the tag size of the message being built to 16.
        public final extraCallbackWithResult onActivityLayout() {
            onNavigationEvent();
            ((availableFirebaseOptions) this.ICustomTabsCallback).tagSize_ = 16;
            return this;
        }
    }
}
