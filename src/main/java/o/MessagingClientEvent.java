/*
 * A message with two int fields, hash_ (field 1) and tagSize_ (field 2), that is filled in through
 * the nested Builder. One default instance is registered with the onComplete base class and serves
 * as the starting point for builders. The ICustomTabsCallback(method) dispatcher answers the base
 * class's requests: the field layout, new instances, builders, the default instance, a lazily
 * created parser and the initialization state.
 */
package o;

public final class MessagingClientEvent extends
        onComplete<MessagingClientEvent, MessagingClientEvent.Builder> implements
        MessagingOptions {
    private MessagingClientEvent() {
    }

    public static final int HASH_FIELD_NUMBER = 1;
    public int hash_;
    public static final int TAG_SIZE_FIELD_NUMBER = 2;
    public int tagSize_;

    private static final MessagingClientEvent DEFAULT_INSTANCE = new MessagingClientEvent();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        onComplete.ICustomTabsCallback(MessagingClientEvent.class, DEFAULT_INSTANCE);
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

    public static MessagingClientEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessagingClientEvent.Builder newBuilder() {
        return (MessagingClientEvent.Builder) DEFAULT_INSTANCE.ICustomTabsCallback_Parcel();
    }

    @Override
    public final Object ICustomTabsCallback(onComplete.onRelationshipValidationResult method) {
        switch (method) {

            case BUILD_MESSAGE_INFO:
                // Field names listed in the order of their field numbers.
                Object objects[] = {"hash_", "tagSize_"};
                return new isGmsCorePresent(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new MessagingClientEvent();
            case NEW_BUILDER: {
                // The byte only selects the package-private constructor, which delegates to the
                // private one.
                byte b = 0;
                return new MessagingClientEvent.Builder(b); }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once, then checked again
                // under the class lock, so concurrent callers end up sharing a single parser.
                getTransportFactory<MessagingClientEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MessagingClientEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new onComplete.onActivityLayout<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field check runs; the answer is always 1, and the setter case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any other request value is rejected.
        throw new UnsupportedOperationException();
    }

    private static volatile getTransportFactory<MessagingClientEvent> PARSER;

    public static final class Builder extends
            onComplete.onActivityResized implements
            MessagingOptions {

        private Builder() {
            // Every builder starts from the shared default instance.
            super(MessagingClientEvent.DEFAULT_INSTANCE);
        }

        @Override
        public final shouldUploadMetrics.onActivityLayout ICustomTabsCallback() {
            return super.onPostMessage();
        }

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

        public final MessagingClientEvent.Builder setHash(DataCollectionConfigStorage DataCollectionConfigStorage) {
            // Both setters call this before writing to the instance held in ICustomTabsCallback.
            onNavigationEvent();
            // UNRECOGNIZED is rejected because it has no number to store; any other value stores
            // its number field.
            if (DataCollectionConfigStorage == DataCollectionConfigStorage.UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value."
                );
            }
            ((MessagingClientEvent) ICustomTabsCallback).hash_ = DataCollectionConfigStorage.number;
            return this;
        }

        /**
         * Any int is stored as given, with no range check.
         */
        public final MessagingClientEvent.Builder setTagSize(int i) {
            onNavigationEvent();
            ((MessagingClientEvent) ICustomTabsCallback).tagSize_ = i;
            return this;
        }

        Builder(byte b) {
            this();
        }
    }
}
