/*
 * Generic base for parsing and writing unrecognized protobuf fields, where T is a finished field
 * set and B its mutable builder. mergeField reads one tag, dispatches on its wire type to the
 * matching add method, and recurses for groups, using newBuilder and build for the nested set.
 * Subclasses supply storage, size computation, writing, and the attaching of sets and builders to
 * message objects.
 */
package o;

import java.io.IOException;

abstract class FieldMerger<T, B> {
    // Reads one field from the reader into the builder; returns false on an end-group tag.
    final boolean mergeField(B b, ProtoReader reader) throws IOException {
        int tag = reader.getTag();
        int fieldNumber = WireTags.fieldNumberOf(tag);
        int wireType = WireTags.wireTypeOf(tag);
        // Wire types handled: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 4 end group,
        // 5 fixed32. Any other value throws InvalidWireTypeException.
        if (wireType != 0) {
            if (wireType == 1) {
                addFixed64(b, fieldNumber, reader.readFixed64());
                return true;
            }
            if (wireType == 2) {
                addLengthDelimited(b, fieldNumber, reader.readBytes());
                return true;
            }
            if (wireType != 3) {
                if (wireType == 4) {
                    return false;
                }
                if (wireType != 5) {
                    throw new ProtoParseException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
                }
                addFixed32(b, fieldNumber, reader.readFixed32());
                return true;
            }
            // Start group: fields are merged into a fresh builder until a nested call returns
            // false on an end-group tag, or the reader reports field number Integer.MAX_VALUE.
            B group = newBuilder();
            int endTag = WireTags.makeTag(fieldNumber, 4);
            while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeField(group, reader)) {
            }
            // The tag left on the reader must close this same field number. For example, a group
            // opened as field 3 must end with makeTag(3, 4), or parsing fails.
            if (endTag != reader.getTag()) {
                throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
            }
            addGroup(b, fieldNumber, build(group));
            return true;
        }
        addVarint(b, fieldNumber, reader.readInt64());
        return true;
    }

    abstract int computeSize(T t);

    abstract void addFixed64(B b, int i, long j);

    abstract void attachBuilder(Object obj, B b);

    abstract void writeFields(T t, ProtoWriter writer) throws IOException;

    abstract T fieldsOf(Object obj);

    abstract void addFixed32(B b, int i, int i2);

    abstract void addVarint(B b, int i, long j);

    abstract void addLengthDelimited(B b, int i, ImmutableBytes bytes);

    abstract int computeMessageSetSize(T t);

    abstract B newBuilder();

    abstract void attachFields(Object obj, T t);

    abstract void markImmutable(Object obj);

    abstract B builderOf(Object obj);

    abstract T merge(T t, T t2);

    abstract void addGroup(B b, int i, T t);

    abstract void writeMessageSetFields(T t, ProtoWriter writer) throws IOException;

    abstract T build(B b);
}
