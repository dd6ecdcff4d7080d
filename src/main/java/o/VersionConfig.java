/*
 * Lite protocol message holding a single int field, version_, numbered 1. A shared default
 * instance is created and registered in a static block, and builders start from it. handleMethod
 * is the single dispatch point the LiteMessage base calls to make instances, builders, message
 * info, the default instance and the parser, and the parser is created lazily once. parseFrom
 * hands the default instance to the base's parsing routine.
 */
package o;

public final class VersionConfig extends LiteMessage<VersionConfig, VersionConfig.Builder> implements MessageView {
    /**
     * Built in the static initializer and used for GET_DEFAULT_INSTANCE, parsing, message info and
     * new builders.
     */
    private static final VersionConfig DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser<VersionConfig> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    @Override
    public final MessageApi.Builder asBuilder() {
        return super.toTypedBuilder();
    }

    @Override
    public final MessageApi.Builder newBuilder() {
        return super.newTypedBuilder();
    }

    @Override
    public final MessageApi defaultMessage() {
        return super.typedDefaultInstance();
    }

    private VersionConfig() {
    }

    public static VersionConfig parseFrom(MessageBytes bytes, ExtensionSet extensions) throws InvalidMessageException {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    @Override
    public final Object handleMethod(LiteMessage.MethodCall methodCall) {
        switch (methodCall) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionConfig();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Names the Java field that backs the message's single field.
                Object[] fields = {"version_"};
                VersionConfig versionConfig = DEFAULT_INSTANCE;
                return new MessageInfo(versionConfig, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // The unlocked read skips the lock once a parser exists; the second read under the
                // class lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (VersionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            LiteMessage.DefaultParser defaultParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 for the memoized initialized state, while the setter just
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other call kind is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static VersionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance must be assigned before registration and before any Builder is made,
        // because the Builder constructor passes DEFAULT_INSTANCE to the base.
        VersionConfig versionConfig = new VersionConfig();
        DEFAULT_INSTANCE = versionConfig;
        LiteMessage.registerDefault(VersionConfig.class, versionConfig);
    }

    public static final class Builder extends LiteMessage.LiteBuilder implements MessageView {
        /**
         * The byte argument only separates this package-visible constructor from the private one
         * it delegates to.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final MessageBase.BaseBuilder copy() {
            return super.copyBuilder();
        }

        @Override
        public final Object clone() {
            // clone returns the same kind of builder copy as copy().
            return super.copyBuilder();
        }

        @Override
        public final MessageApi build() {
            return super.buildMessage();
        }

        @Override
        public final MessageApi buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final MessageApi defaultMessage() {
            return super.typedDefaultMessage();
        }

        private Builder() {
            super(VersionConfig.DEFAULT_INSTANCE);
        }
    }
}
