package o;

/**
 * Helpers and types for the protocol buffer wire format.
 */
public final class  FirebaseMessagingExternalSyntheticLambda9 {
  
  /**
   * Precomputed tags. The least significant three bits hold the wire type and the remaining
   * bits hold the field number.
   */
   static final int TAG_GROUP_START = 11;
   /**
    * Field 1 with wire type 3 (start group) gives 1 << 3 | 3 = 11. Field 2 with wire type 0
    * (varint) gives 2 << 3 | 0 = 16.
    */
   static final int TAG_VARINT_FIELD_2 = 16;
   /**
    * Field 3 with wire type 2 (length-delimited) gives 3 << 3 | 2 = 26.
    */
   static final int TAG_LENGTH_DELIMITED_FIELD_3 = 26;
   /**
    * Field 1 with wire type 4 (end group) gives 1 << 3 | 4 = 12. It must match the field number of
    * the group it closes.
    */
   static final int TAG_GROUP_END = 12;

  /** Given a tag value, determines the wire type (the lower 3 bits). */
  public static int getWireType(final int tag) {
    return tag & 7;
  }

  /** Given a tag value, determines the field number (the upper 29 bits). */
  public static int getFieldNumber(final int tag) {
    // The unsigned shift keeps the result non-negative even when the top bit of the tag is set.
    return tag >>> 3;
  }

  static int makeTag(final int fieldNumber, final int wireType) {
    // The field number must fit in 29 bits, or its high bits are shifted out. For example,
    // makeTag(3, 2) = 26.
    return (fieldNumber << 3) | wireType;
  }

  /**
   * The types of fields used in messages with the lite runtime.
   */
  public enum FieldType {
    DOUBLE(JavaType.DOUBLE, 1),
    FLOAT(JavaType.FLOAT, 5),
    INT64(JavaType.LONG, 0),
    UINT64(JavaType.LONG, 0),
    INT32(JavaType.INT, 0),
    FIXED64(JavaType.LONG, 1),
    FIXED32(JavaType.INT, 5),
    BOOL(JavaType.BOOLEAN, 0),
    STRING(JavaType.STRING, 2) {
    },
    GROUP(JavaType.MESSAGE, 3) {
    },
    MESSAGE(JavaType.MESSAGE, 2) {
    },
    BYTES(JavaType.BYTE_STRING, 2) {
    },
    UINT32(JavaType.INT, 0),
    ENUM(JavaType.ENUM, 0),
    SFIXED32(JavaType.INT, 5),
    SFIXED64(JavaType.LONG, 1),
    SINT32(JavaType.INT, 0),
    SINT64(JavaType.LONG, 0);

    final JavaType javaType;
    /**
     * Wire type values: 0 varint, 1 64-bit, 2 length-delimited, 3 group, 5 32-bit.
     */
    final int wireType;

    FieldType(JavaType javaType, int wireType) {
      this.javaType = javaType;
      this.wireType = wireType;
    }
  }

  /**
   * The java language type class of a protobuf message field.
   */
  public enum JavaType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ConstantsMessagePayloadKeys.EMPTY),
    ENUM(null),
    MESSAGE(null);

    /**
     * This default applies when a field declares none. ENUM and MESSAGE have null because they
     * have no single zero value.
     */
    private final Object defaultDefault;

    JavaType(Object defaultDefault) {
      this.defaultDefault = defaultDefault;
    }
  }
}
