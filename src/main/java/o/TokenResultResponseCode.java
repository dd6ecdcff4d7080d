/*
 * Message type with two fields, an int version (field 1) and a ByteBlock keyValue (field 2), built
 * on the LiteMessage base. The base calls runOperation to create instances, builders, the shared
 * parser and the field layout. A single registered default instance serves as the prototype for
 * parsing and for new builders. Values are set through the Builder, which calls copyOnWrite before
 * each write to its instance.
 */
package o;

public final class TokenResultResponseCode extends LiteMessage<TokenResultResponseCode, TokenResultResponseCode.Builder> implements ResponseCodeOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final TokenResultResponseCode DEFAULT_INSTANCE;
    private static volatile MessageParser<TokenResultResponseCode> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Unset fields keep these defaults: an empty ByteBlock and version 0.
     */
    public ByteBlock keyValue_ = ByteBlock.EMPTY;
    public int version_;

    @Override
    public final Message.Builder newBuilderForType() {
        return super.createBuilderForType();
    }

    @Override
    public final Message.Builder toBuilder() {
        return super.copyToBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    private TokenResultResponseCode() {
    }

    public static TokenResultResponseCode parseFrom(ByteBlock bytes, ParseRegistry registry) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static TokenResultResponseCode.Builder newBuilder() {
        // New builders start from the default instance, so both fields hold their defaults until
        // set.
        return (TokenResultResponseCode.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object runOperation(LiteMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenResultResponseCode();
            case NEW_BUILDER:
                return new TokenResultResponseCode.Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Lists the two field names, version_ and keyValue_, in the same order as their
                // field numbers 1 and 2.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created lazily with double-checked locking. The volatile field is
                // read once into a local, then checked again under the class lock, so racing
                // threads store a single parser.
                MessageParser<TokenResultResponseCode> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenResultResponseCode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1; the SET case below stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessage.BaseBuilder implements ResponseCodeOrBuilder {
        /**
         * Package-private constructor used by the NEW_BUILDER case; the byte argument is ignored.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(TokenResultResponseCode.DEFAULT_INSTANCE);
        }

        @Override
        public final AbstractMessage.Builder duplicate() {
            return super.cloneBuilder();
        }

        @Override
        public final Object clone() {
            return super.cloneBuilder();
        }

        @Override
        public final Message build() {
            return super.buildMessage();
        }

        @Override
        public final Message buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return super.defaultMessage();
        }

        public final TokenResultResponseCode.Builder setVersion(int i) {
            copyOnWrite();
            ((TokenResultResponseCode) this.instance).version_ = i;
            return this;
        }

        public final TokenResultResponseCode.Builder setKeyValue(ByteBlock keyValue) {
            copyOnWrite();
            ((TokenResultResponseCode) this.instance).keyValue_ = keyValue;
            return this;
        }
    }

    static {
        // The default instance is created and registered once, when the class loads; parseFrom,
        // newBuilder and every Builder constructor read DEFAULT_INSTANCE.
        TokenResultResponseCode tokenResultResponseCode = new TokenResultResponseCode();
        DEFAULT_INSTANCE = tokenResultResponseCode;
        LiteMessage.registerDefaultInstance(TokenResultResponseCode.class, tokenResultResponseCode);
    }
}
