/*
 * Writes an InetAddress as a JSON string. The string is either the bare numeric address or the
 * host name taken from toString(). forProperty picks the mode from the property's format, or from
 * the default format when there is no property. It returns an instance set for numeric output when
 * the shape is numeric or ARRAY. serializeWithType wraps the same string in the type writer's
 * prefix and suffix.
 */
package o;

import java.net.InetAddress;

public final class InetAddressSerializer extends ScalarSerializerBase implements ContextAwareSerializer {

    /**
     * True writes getHostAddress(); false prefers the name part of toString().
     */
    private boolean useHostAddress;

    public InetAddressSerializer() {
        this(false);
    }

    private InetAddressSerializer(boolean useHostAddress) {
        super(InetAddress.class);
        this.useHostAddress = useHostAddress;
    }

    @Override
    public final void serialize(Object obj, Emitter generator, SerializerContext provider)
    {
        writeAddress((InetAddress) obj, generator);
    }

    @Override
    public final void serializeWithType(
            Object obj,
            Emitter generator,
            SerializerContext provider,
            TypeWriter typeSerializer
    ) {
        InetAddress inetAddress = (InetAddress) obj;
        TypeIdInfo typeId =
                typeSerializer.typeIdFor(inetAddress, TokenType.VALUE_STRING);
        // Reports InetAddress as the value type, whatever concrete subclass obj is.
        typeId.valueType = InetAddress.class;
        TypeIdInfo writtenTypeId = typeSerializer.writeTypePrefix(generator, typeId);
        writeAddress(inetAddress, generator);
        typeSerializer.writeTypeSuffix(generator, writtenTypeId);
    }

    @Override
    public final ValueSerializer<?> forProperty(SerializerContext provider, PropertyInfo property)
    {
        boolean z;
        Class<InetAddress> rawClass = getHandledClass();
        com.fasterxml.jackson.annotation.JsonFormat.Value format;
        if (property != null) {
            format = property.findFormat(provider.getConfig(), rawClass);
        } else {
            format = provider.getDefaultFormat(rawClass);
        }
        if (format != null) {
            com.fasterxml.jackson.annotation.JsonFormat.Shape shape = format.getShape();
            if (shape.isNumeric() || shape == com.fasterxml.jackson.annotation.JsonFormat.Shape.ARRAY) {
                z = true;
            } else {
                z = false; 
            }
        } else {
            z = false;
        }
        // Reuses this instance when the mode already matches; otherwise it returns a new one and
        // leaves this unchanged.
        if (z != useHostAddress) {
            return new InetAddressSerializer(z);
        }
        return this;
    }

    private void writeAddress(InetAddress obj, Emitter generator) {
        String trim;
        if (useHostAddress) {
            trim = obj.getHostAddress();
        } else {
            trim = obj.toString().trim();
            // 47 is '/', which separates host name and address in toString()
            int indexOf = trim.indexOf(47);
            if (indexOf >= 0) {
                if (indexOf == 0) {
                    trim = trim.substring(1);
                } else {
                    trim = trim.substring(0, indexOf);
                }
            }
        }
        generator.writeString(trim);
    }

}
