package o;

public final class TokenResult extends LiteMessage<TokenResult, TokenResult.Builder> implements TokenResultBuilder {
    private static volatile MessageParser<TokenResult> PARSER;
    private static final TokenResult DEFAULT_INSTANCE;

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

    private TokenResult() {
    }

    public static TokenResult parseFrom(ByteBlock bytes, ParseRegistry registry) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final Object runOperation(LiteMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenResult();
            case NEW_BUILDER:
                return new TokenResult.Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<TokenResult> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TokenResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TokenResult tokenResult = new TokenResult();
        DEFAULT_INSTANCE = tokenResult;
        LiteMessage.registerDefaultInstance(TokenResult.class, tokenResult);
    }

    public static final class Builder extends LiteMessage.BaseBuilder implements TokenResultBuilder {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(TokenResult.DEFAULT_INSTANCE);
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
    }
}
