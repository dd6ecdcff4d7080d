/*
 * Closed set of constant type values whose only constructor is private. Subclasses hold a string,
 * a primitive type or another constant, and enter through the byte-marker constructor. Eight
 * TypeValue instances, one per primitive, are built once in the static block, and the getters
 * always return those same instances. toString is delegated to TypeFormatter.
 */
package app;

public abstract class TypeConstants {
    public static final class StringValue extends TypeConstants {
        public final String value;
        public StringValue(String value) {
            // The byte argument only selects the public constructor, which chains to the private
            // one.
            super((byte) 0);
            this.value = value;
        }
    }

    public static final class TypeValue extends TypeConstants {
        public final PrimitiveTypes type;
        public TypeValue(PrimitiveTypes type) {
            super((byte) 0);
            this.type = type;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public static final class Wrapper extends TypeConstants {
        /**
         * Nests another constant, so wrappers can stack on top of one another.
         */
        final TypeConstants value;
        public Wrapper(TypeConstants value) {
            super((byte) 0);
            this.value = value;
        }
    }

    public static final Companion INSTANCE;
    private static final TypeValue booleanValue;
    private static final TypeValue charValue;
    private static final TypeValue byteValue;
    private static final TypeValue shortValue;
    private static final TypeValue intValue;
    private static final TypeValue floatValue;
    private static final TypeValue longValue;
    private static final TypeValue doubleValue;
    private TypeConstants() {
        super();
    }

    public TypeConstants(byte marker) {
        this();
    }

    public static final TypeValue getBoolean() {
        return TypeConstants.booleanValue;
    }

    public static final TypeValue getByte() {
        return TypeConstants.byteValue;
    }

    public static final TypeValue getChar() {
        return TypeConstants.charValue;
    }

    public static final TypeValue getDouble() {
        return TypeConstants.doubleValue;
    }

    public static final TypeValue getFloat() {
        return TypeConstants.floatValue;
    }

    public static final TypeValue getInt() {
        return TypeConstants.intValue;
    }

    public static final TypeValue getLong() {
        return TypeConstants.longValue;
    }

    public static final TypeValue getShort() {
        return TypeConstants.shortValue;
    }

    @Override
    public String toString() {
        // Every subclass prints through the same formatter, which receives the constant itself.
        return TypeFormatter.INSTANCE.format(this);
    }

    static {
        // Every static field is assigned here, after the class's other declarations; they have no
        // initializers of their own.
        INSTANCE = new Companion((byte) 0);
        booleanValue = new TypeValue(PrimitiveTypes.BOOLEAN);
        charValue = new TypeValue(PrimitiveTypes.CHAR);
        byteValue = new TypeValue(PrimitiveTypes.BYTE);
        shortValue = new TypeValue(PrimitiveTypes.SHORT);
        intValue = new TypeValue(PrimitiveTypes.INT);
        floatValue = new TypeValue(PrimitiveTypes.FLOAT);
        longValue = new TypeValue(PrimitiveTypes.LONG);
        doubleValue = new TypeValue(PrimitiveTypes.DOUBLE);
    }
}
