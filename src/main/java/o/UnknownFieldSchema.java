/*
 * Base for reading and writing protobuf unknown fields. Concrete subclasses supply the storage
 * through the abstract builder and message hooks. parseField decodes the current tag's wire type
 * and stores the value in builder B under its field number. For groups it recurses into a fresh
 * builder, which build later turns into a message of type T.
 */
package o;

import java.io.IOException;

abstract class UnknownFieldSchema<T, B> {
    final boolean parseField(B obj, FieldReader input) throws IOException {
        int i = input.getTag();
        int i2 = TagFormat.fieldNumber(i);
        // These are the standard protobuf wire types: varint, fixed64, length-delimited, start
        // group, end group and fixed32.
        switch (TagFormat.wireType(i)) {
            case 0:
                addVarint(obj, i2, input.readInt64());
                return true;
            case 1:
                setLong(obj, i2, input.readFixed64());
                return true;
            case 2:
                addLengthDelimited(obj, i2, input.readBytes());
                return true;
            case 3:
                B newBuilder = newBuilder();
                i = TagFormat.makeTag(i2, 4);
                // Reads nested fields until the input is exhausted or parseField returns false. It
                // returns false only on an end-group tag.
                while (input.nextFieldNumber() != Integer.MAX_VALUE && parseField(newBuilder, input)) {
                }
                // The stop tag must be the end-group tag for the same field number. Otherwise the
                // group is malformed.
                if (i == input.getTag()) {
                    addGroup(obj, i2, build(newBuilder));
                    return true;
                }
                throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
            case 4:
                // Returning false tells the enclosing group loop that its end tag has been
                // reached.
                return false;
            case 5:
                addInt(obj, i2, input.readFixed32());
                return true;
            default:
                throw new InvalidMessageException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
        }
    }

    abstract int computeSize(T t);

    abstract void addGroup(B b, int i, T t);

    abstract void addVarint(B b, int i, long j);

    abstract T build(B b);

    abstract int tagSize(T t);

    abstract T mergeFrom(T t, T t2);

    abstract B newBuilder();

    abstract B toBuilder(Object obj);

    abstract void writeTo(T t, FieldWriter writer) throws ByteOutput.WriteException;

    abstract T toMessage(Object obj);

    abstract void writeToDelimited(T t, FieldWriter writer) throws ByteOutput.WriteException;

    abstract void setValue(Object obj);

    abstract void addLengthDelimited(B b, int i, ByteSequence bytes);

    abstract void setMessage(Object obj, T t);

    abstract void addInt(B b, int i, int i2);

    abstract void setLong(B b, int i, long j);

    abstract void setBuilder(Object obj, B b);
}
