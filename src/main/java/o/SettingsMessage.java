/*
 * A lite message with an int version as field 1 and a nested params message as field 2. A static
 * default instance is registered at class load and serves as the template for parsing and for
 * builders. handleOperation is the one dispatch point for creating instances, builders, message
 * info and the parser. Builder setters change the builder's own instance after ensureMutable.
 */
package o;

public final class SettingsMessage extends LiteMessageBase<SettingsMessage, SettingsMessage.Builder> implements LiteMessageOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created on first request in handleOperation; volatile lets other threads see the published
     * parser.
     */
    private static volatile MessageParser<SettingsMessage> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public ParamsMessage params_;
    public int version_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because it is declared later.
        LiteMessageBase.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage() {
    }

    public static SettingsMessage parseFrom(MessageInput input, ExtensionLookup registry) throws InvalidMessageException {
        return (SettingsMessage) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    public static SettingsMessage.Builder newBuilder() {
        return (SettingsMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object handleOperation(LiteMessageBase.Operation method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new SettingsMessage.Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Names the backing fields, version_ then params_, for the message info built on
                // the default instance.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // The first check avoids locking once the parser is set; the second, under the
                // class lock, stops two threads from each creating one.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Initialization always reports as 1, so nothing is stored, and the SET operation is
            // accepted and ignored.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessageBase.BaseBuilder implements LiteMessageOrBuilder {
        private Builder() {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }

        public final SettingsMessage.Builder setVersion(int rawValue) {
            // Both setters call this before writing to the instance.
            ensureMutable();
            ((SettingsMessage) this.instance).version_ = rawValue;
            return this;
        }

        /**
         * Stores params without a null check, replacing any earlier value.
         */
        public final SettingsMessage.Builder setParams(ParamsMessage params) {
            ensureMutable();
            ((SettingsMessage) this.instance).params_ = params;
            return this;
        }

        /**
         * This package constructor with a marker byte lets handleOperation create builders, since
         * the no-argument constructor is private.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final Object clone() {
            return super.cloneBuilder();
        }

        @Override
        public final AbstractLiteMessage.AbstractBuilder copyBuilder() {
            return super.cloneBuilder();
        }

        /**
         * build and buildPartial each delegate to the base builder's finishing methods.
         */
        @Override
        public final LiteMessage build() {
            return super.buildMessage();
        }

        @Override
        public final LiteMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final LiteMessage defaultInstance() {
            return super.builderDefaultInstance();
        }
    }

    @Override
    public final LiteMessage.Builder asBuilder() {
        return super.createBuilderCopy();
    }

    @Override
    public final LiteMessage.Builder newBuilderInstance() {
        return super.createNewBuilder();
    }

    @Override
    public final LiteMessage defaultInstance() {
        return super.messageDefaultInstance();
    }
}
