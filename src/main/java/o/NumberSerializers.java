/*
 * Groups JSON number serializers that share one base class. NumberSerializerBase records the
 * number kind and a schema type name, and it notes whether the kind is INT, LONG or BIG_INTEGER.
 * Its createContextual switches to a string serializer when the resolved format shape is STRING,
 * and otherwise keeps itself. Each subclass casts the value to its boxed type and calls the
 * matching OutputBuffer write method. The integer and double serializers also override typed
 * output: integers never add type information, while doubles add it only for special values.
 */
package o;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class NumberSerializers
{
    /**
     * The protected constructor means this type only holds the nested serializers.
     */
    protected NumberSerializers() { }

    /*
    /**********************************************************************
    /* Base support
    /**********************************************************************
     */

    public static abstract class NumberSerializerBase<T>
        extends ScalarSerializer<T>
        implements Contextualizable
    {
        final private VolleyLogMarkerLog.NumberKind shape;

        final private boolean isNumeric;
        
        /**
         * Schema type name such as "integer" or "number", reported by getSchema.
         */
        final private String schemaType;

        protected NumberSerializerBase(Class<?> cls, VolleyLogMarkerLog.NumberKind st, String schemaSimpleName) {
            super(cls, (byte) 0);
            shape = st;
            schemaType = schemaSimpleName;
            // For example, LONG gives true, while FLOAT and DOUBLE give false.
            isNumeric = (st == VolleyLogMarkerLog.NumberKind.INT)
                           || (st == VolleyLogMarkerLog.NumberKind.LONG)
                           || (st == VolleyLogMarkerLog.NumberKind.BIG_INTEGER)
                ;
        }

        @Deprecated
        @Override
        public final SchemaNode getSchema(NoAsyncCache cache, Type typeHint) {
            // Returns the same schema type whatever typeHint is passed.
            return createSchemaNode(schemaType, true);
        }

        @Override
        public final ValueSerializer<?> createContextual(NoAsyncCache cache, JsonRequest property)
        {
            Class<T> cls = handledClass();
            // Without a property, the format comes from the cache for the handled class. With one,
            // it comes from the property's own format lookup.
            com.fasterxml.jackson.annotation.JsonFormat.Value format = (property == null) ? cache
                            .onActivityLayout(cls) : property.extraCallback(cache.extraCallback(), cls);
            if (format != null) {
                switch (format.getShape()) {
                case STRING:
                    // numbers requested as strings are written through a string serializer
                    if (handledClass() == BigDecimal.class) {
                        // BigDecimal gets its own string serializer, while every other handled
                        // class falls through to the generic ToStringWriter.
                        return DecimalAsString.serializer();
                    }
                    return ToStringWriter.INSTANCE;
                default:
                }
            }
            // A null format, or any shape other than STRING, keeps this serializer unchanged.
            return this;
        }
        
        @Override
        public final void visitFormat(JsonSubTypesType visitor, ValueType type) {
            // no-op
        }
    }

    /*
    /**********************************************************************
    /* Actual serializer implementations
    /**********************************************************************
     */

    @PoolingByteArrayOutputStream
    public static final class ShortSerializer
        extends NumberSerializers.NumberSerializerBase<Object>
    {
        /**
         * Short, Float and Number have shared singletons, while the Integer, Long and Double
         * serializers take their handled class from the caller.
         */
        public static final ShortSerializer INSTANCE = new ShortSerializer();

        public ShortSerializer() { super(Short.class, VolleyLogMarkerLog.NumberKind.INT, "integer"); }

        @Override
        public final void serialize(Object value, OutputBuffer gen, NoAsyncCache cache) {
            // Throws ClassCastException if the value is not a Short.
            gen.writeShort(((Short) value).shortValue());
        }
    }

    @PoolingByteArrayOutputStream
    public static final class IntegerSerializer
        extends NumberSerializers.NumberSerializerBase<Object>
    {
        public IntegerSerializer(Class<?> cls) {
            super(cls, VolleyLogMarkerLog.NumberKind.INT, "integer");
        }

        @Override
        public final void serialize(Object value, OutputBuffer gen, NoAsyncCache cache) {
            gen.writeInt(((Integer) value).intValue());
        }

        @Override
        public final void serializeWithType(Object value, OutputBuffer gen, NoAsyncCache cache,
                JsonTypeInfoNone typeSer) {
            // Ignores typeSer and writes a bare int with no type prefix or suffix, the same as
            // untyped output.
            gen.writeInt(((Integer) value).intValue());
        }
    }

    @PoolingByteArrayOutputStream
    public static final class LongSerializer
        extends NumberSerializers.NumberSerializerBase<Object>
    {
        public LongSerializer(Class<?> cls) {
            super(cls, VolleyLogMarkerLog.NumberKind.LONG, "integer");
        }

        @Override
        public final void serialize(Object value, OutputBuffer gen, NoAsyncCache cache) {
            // Throws ClassCastException if the value is not a Long.
            gen.writeLong(((Long) value).longValue());
        }
    }
    
    @PoolingByteArrayOutputStream
    public static final class FloatSerializer
        extends NumberSerializers.NumberSerializerBase<Object>
    {
        public static final FloatSerializer INSTANCE = new FloatSerializer();

        public FloatSerializer() {
            super(Float.class, VolleyLogMarkerLog.NumberKind.FLOAT, "number");
        }

        @Override
        public final void serialize(Object value, OutputBuffer gen, NoAsyncCache cache) {
            // Throws ClassCastException if the value is not a Float.
            gen.writeFloat(((Float) value).floatValue());
        }
    }
    
    @PoolingByteArrayOutputStream
    public static final class NumberSerializer
        extends NumberSerializers.NumberSerializerBase<Object>
    {
        public static final NumberSerializer INSTANCE = new NumberSerializer();

        public NumberSerializer() {
            super(Number.class, VolleyLogMarkerLog.NumberKind.INT, "integer");
        }

        @Override
        public final void serialize(Object value, OutputBuffer gen, NoAsyncCache cache) {
            // intValue narrows any Number. For example, a Double of 3.9 is written as 3.
            gen.writeInt(((Number) value).intValue());
        }
    }

    /*
    /**********************************************************************
    /* Actual serializer implementations
    /**********************************************************************
     */
    
    @PoolingByteArrayOutputStream
    public static final class DoubleSerializer
        extends NumberSerializers.NumberSerializerBase<Object>
    {
        public DoubleSerializer(Class<?> cls) {
            super(cls, VolleyLogMarkerLog.NumberKind.DOUBLE, "number");
        }

        @Override
        public final void serialize(Object value, OutputBuffer gen, NoAsyncCache cache) {
            // Throws ClassCastException if the value is not a Double.
            gen.writeDouble(((Double) value).doubleValue());
        }

        @Override
        public final void serializeWithType(Object value, OutputBuffer gen, NoAsyncCache cache,
                JsonTypeInfoNone typeSer) {
            // only special values are wrapped with type information
            Double v = (Double) value;
            if (NumberChecks.isSpecialValue(v)) {
                // The type id is built for the float-number token, and the TypeIdInfo returned
                // here must go to writeTypeSuffix to close the wrapper.
                TypeIdInfo typeIdDef = typeSer.writeTypePrefix(gen,
                        typeSer.typeId(value, AndroidAuthenticator.VALUE_NUMBER_FLOAT));
                gen.writeDouble(v.doubleValue());
                typeSer.writeTypeSuffix(gen, typeIdDef);
            } else {
                // Values that are not special are written bare, the same as in serialize.
                gen.writeDouble(v.doubleValue());
            }
        }
    }
}
