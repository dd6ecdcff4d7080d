/*
 * A lite protobuf-style message with two fields: version (field number 1) and params (field number
 * 2). A single default instance, registered with LiteMessage when the class loads, is used for
 * builders, parsing and schema creation. perform carries out the framework's operations: creating
 * new mutable instances and builders, building the schema, returning the default, and creating the
 * parser lazily. Builder setters call ensureMutable before writing a field and return the builder
 * so calls can be chained.
 */
package o;

public final class PendingParams extends LiteMessage<PendingParams, PendingParams.Builder> implements MessageContract {
    private static final PendingParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * volatile makes the double-checked locking in GET_PARSER publish a fully built parser to
     * other threads.
     */
    private static volatile MessageParser<PendingParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public IntentParams params_;
    public int version_;

    static {
        PendingParams pendingParams = new PendingParams();
        DEFAULT_INSTANCE = pendingParams;
        // Registering the default lets LiteMessage find it by class before any builder or parser
        // is asked for.
        LiteMessage.registerDefault(PendingParams.class, pendingParams);
    }

    private PendingParams() {
    }

    @Override
    public final Object perform(LiteMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new PendingParams();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The schema receives the field names as strings, so renaming version_ or params_
                // means this array must change too.
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once and locks only when it is null. The second read
                // inside the lock stops two threads from each building a parser.
                MessageParser<PendingParams> parser = PARSER;
                if (parser == null) {
                    synchronized (PendingParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and SET is a no-op, so the initialized state is never
                // recomputed.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation that is not listed here throws rather than returning null.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessage.BaseBuilder implements MessageContract {
        Builder(byte b) {
            this();
        }

        @Override
        public final BaseMessage.Builder ICustomTabsCallback() {
            // This method and clone both return a copy made by copyBuilder.
            return super.copyBuilder();
        }

        @Override
        public final Object clone() {
            return super.copyBuilder();
        }

        @Override
        public final FirebaseMessaging extraCallback() {
            return super.buildImpl();
        }

        @Override
        public final FirebaseMessaging extraCallbackWithResult() {
            return super.buildPartialImpl();
        }

        @Override
        public final FirebaseMessaging onActivityResized() {
            return super.messageDefaultInstance();
        }

        private Builder() {
            // Every builder starts from the shared default instance.
            super(PendingParams.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int i) {
            // Must run before the field write, and setParams follows the same order.
            ensureMutable();
            ((PendingParams) instance).version_ = i;
            return this;
        }

        public final Builder setParams(IntentParams intentParams) {
            ensureMutable();
            ((PendingParams) instance).params_ = intentParams;
            return this;
        }
    }

    public static PendingParams parseFrom(ConstantsMessagePayloadKeys constantsMessagePayloadKeys,
                                          ParseOptions parseOptions) throws InvalidMessageException {
        // Uses the default instance as the prototype for parsing, and throws
        // InvalidMessageException on bad input.
        return LiteMessage.parse(DEFAULT_INSTANCE, constantsMessagePayloadKeys, parseOptions);
    }

    public static Builder newBuilder() {
        // Goes through the default instance's createBuilder and casts the result to this Builder
        // type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final FirebaseMessaging.extraCallback ICustomTabsCallback() {
        return super.newBuilderForTypeImpl();
    }

    @Override
    public final FirebaseMessaging.extraCallback onActivityLayout() {
        return super.toBuilderImpl();
    }

    @Override
    public final FirebaseMessaging onActivityResized() {
        return super.defaultInstanceImpl();
    }
}
