/*
 * Message type with two int fields, keySize_ and version_, built on GeneratedMessageBase. A single
 * DEFAULT_INSTANCE is created and registered at class load. Builders start from it, parseFrom
 * hands it to GeneratedMessageBase.parseMessage, and dynamicMethod answers the base class's
 * requests for new instances, builders, the field layout, the default instance and a lazily made
 * parser.
 */
package o;

public final class KeyVersionMessage extends GeneratedMessageBase<KeyVersionMessage, KeyVersionMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Declared before the static block, so it is already constructed when registerDefaultInstance
     * runs.
     */
    private static final KeyVersionMessage DEFAULT_INSTANCE = new KeyVersionMessage();
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Volatile, so a parser published inside the lock in dynamicMethod is fully visible to threads
     * that read it without locking.
     */
    private static volatile Parser<KeyVersionMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    public int keySize_;
    private int version_;

    public static final class Builder extends GeneratedMessageBase.Builder implements MessageLiteOrBuilder {
        Builder(byte b) {
            this();
        }

        @Override
        public final MessageDescriptor getDescriptorForType() {
            return super.cloneBuilder();
        }

        @Override
        public final Object clone() {
            return super.cloneBuilder();
        }

        @Override
        public final MessageLite build() {
            return super.buildMessage();
        }

        @Override
        public final MessageLite buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return super.defaultMessage();
        }

        private Builder() {
            super(KeyVersionMessage.DEFAULT_INSTANCE);
        }

        /**
         * Writes 64 into keySize_; copyOnWrite runs before the write because the builder was
         * constructed around the shared DEFAULT_INSTANCE.
         */
        public final Builder setDefaultKeySize() {
            copyOnWrite();
            ((KeyVersionMessage) this.instance).keySize_ = 64;
            return this;
        }
    }

    static {
        registerDefaultInstance(KeyVersionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return super.newBuilderInternal();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return super.toBuilderInternal();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.defaultInstanceInternal();
    }

    private KeyVersionMessage() {
    }

    public static KeyVersionMessage parseFrom(ByteString bytes, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyVersionMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order: keySize_ for 1, then version_ for
                // 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the re-read
                // under the class lock stops two racing threads from each building a parser, so
                // every caller gets the same one.
                Parser<KeyVersionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyVersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the set case below ignores its argument, so no
                // per-instance initialization state is kept.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
