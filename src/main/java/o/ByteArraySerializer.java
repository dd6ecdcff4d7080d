/*
 * Writes a byte array as one binary value through the Emitter, using the binary encoding named in
 * the provider's settings. The typed variant writes the same value between a type prefix and
 * suffix taken from the type serializer. A zero-length array counts as empty, and the deprecated
 * schema describes an array of byte items.
 */
package o;

import java.lang.reflect.Type;

// Referenced classes of package o:
//			NoAsyncCache, TypeDescriptor, AndroidAuthenticator, ObjectIdGeneratorsUUIDGenerator, 
//			Emitter, JsonTypeInfoNone, TypeIdToken, ObjectNode, 
//			JsonSubTypesType, SchemaNode

@PoolingByteArrayOutputStream
public final class ByteArraySerializer extends SerializerBase<byte[]>
{

	public ByteArraySerializer()
	{
		super(byte[].class);
	}

	@Override
	public final void serialize(Object obj, Emitter emitter, NoAsyncCache provider)
	{
		byte abyte0[] = (byte[])obj;
		emitter.writeBinary(provider.getSettings().getBinaryEncoding(), abyte0, 0, abyte0.length);
	}

	@Override
	public final boolean isEmpty(NoAsyncCache provider, Object obj)
	{
		return ((byte[])obj).length == 0;
	}

	@Override
	public final void serializeWithType(Object obj, Emitter emitter, NoAsyncCache provider, JsonTypeInfoNone typeSerializer)
	{
		byte abyte0[] = (byte[])obj;
		// The token returned by the prefix write must be handed back to writeTypeSuffix so the
		// wrapper it opened is closed around the binary value.
		TypeIdToken token = typeSerializer.writeTypePrefix(emitter, typeSerializer.createTypeId(abyte0, AndroidAuthenticator.VALUE_EMBEDDED_OBJECT));
		emitter.writeBinary(provider.getSettings().getBinaryEncoding(), abyte0, 0, abyte0.length);
		typeSerializer.writeTypeSuffix(emitter, token);
	}

	/**
	 * Left empty, so a visitor learns nothing about this type's format.
	 */
	@Override
	public final void describe(JsonSubTypesType visitor, TypeDescriptor typeDescriptor)
	{
	}

	@Override
	@Deprecated
	public final SchemaNode getSchema(NoAsyncCache provider, Type type)
	{
		// The result has the form {"type":"array", "items":{"type":"byte"}}, with the items node
		// built from the shared node factory instance.
		ObjectNode schema = createSchemaNode("array", true);
		ObjectIdGeneratorsUUIDGenerator factory = ObjectIdGeneratorsUUIDGenerator.INSTANCE;
		ObjectNode items = new ObjectNode(factory);
		items.put("type", "byte");
		schema.children.put("items", items);
		return schema;
	}
}
