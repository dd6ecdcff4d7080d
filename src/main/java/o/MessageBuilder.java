/*
 * Holds a schema descriptor, field details, a byte slice and an integer tag in final fields set
 * once at construction; newBuilder yields a Builder whose three fields all start null.
 */
package o;

public final class MessageBuilder extends BaseMessage {
    private final SchemaDescriptor schema;
    private final FieldDetails fieldInfo;
    private final ByteSlice rpc;
    private final Integer tag;

    /**
     * The byte argument is ignored; it only gives this package-private constructor a signature
     * distinct from the private one it delegates to.
     */
    MessageBuilder(SchemaDescriptor x0, FieldDetails x1, ByteSlice x2, Integer x3, byte b) {
        this(x0, x1, x2, x3);
    }

    private MessageBuilder(SchemaDescriptor schema, FieldDetails fieldInfo, ByteSlice rpc, Integer tag) {
        this.schema = schema;
        this.fieldInfo = fieldInfo;
        this.rpc = rpc;
        this.tag = tag;
    }

    public static final class Builder {
        FieldDetails fieldInfo;
        SchemaDescriptor schema;
        Integer tag;

        private Builder() {
            this.schema = null;
            this.fieldInfo = null;
            this.tag = null;
        }

        Builder(byte b) {
            this();
        }
    }

    public static Builder newBuilder() {
        return new Builder((byte) 0);
    }
}
