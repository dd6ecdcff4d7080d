/*
 * Declares a reader for tag-prefixed encoded messages: one method returns the next tag and another
 * returns the current one, typed methods read scalars, strings and bytes, and list and map
 * variants fill collections that the caller supplies. Group and message reads decode into a given
 * target through a message schema and an extension lookup, and skipField returns a boolean.
 */
package app;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ProtoReader {

    int readTag() throws IOException;

    int getTag();

    double readDouble() throws IOException;
    float readFloat() throws IOException;
    /**
     * Java has no unsigned 64-bit type, so the value comes back as a signed long, and values above
     * Long.MAX_VALUE appear negative.
     */
    long readUInt64() throws IOException;
    long readInt64() throws IOException;
    int readInt32() throws IOException;
    long readFixed64() throws IOException;
    int readFixed32() throws IOException;
    boolean readBool() throws IOException;
    boolean skipField() throws IOException;
    String readString() throws IOException;
    String readStringUtf8() throws IOException;

    <T> void readGroup(T target, MessageSchema<T> schema, ExtensionLookup extensionRegistry)
            throws IOException;

    <T> void readMessage(T target, MessageSchema<T> schema, ExtensionLookup extensionRegistry) throws IOException;

    ByteData readBytes() throws IOException;
    /**
     * The same applies here: an unsigned 32-bit value returned as int appears negative above
     * Integer.MAX_VALUE.
     */
    int readUInt32() throws IOException;
    int readEnum() throws IOException;
    int readSFixed32() throws IOException;
    long readSFixed64() throws IOException;
    int readSInt32() throws IOException;
    long readSInt64() throws IOException;

    /**
     * Marked deprecated; readMessageList below takes the same schema and extension arguments.
     */
    @Deprecated
    <T> void readGroupList(List<T> target, MessageSchema<T> schema,
                           ExtensionLookup extensionRegistry)
            throws IOException;

    <T> void readMessageList(
            List<T> target, MessageSchema<T> schema,
                             ExtensionLookup extensionRegistry)
            throws IOException;

    /**
     * Takes a list owned by the caller and returns nothing, so decoded values land in that list;
     * each list reader below has this shape.
     */
    void readBoolList(List<Boolean> target) throws IOException;

    void readStringList(List<String> target) throws IOException;

    void readStringUtf8List(List<String> target) throws IOException;

    void readBytesList(List<ByteData> target) throws IOException;

    void readDoubleList(List<Double> target) throws IOException;

    void readFloatList(List<Float> target) throws IOException;

    void readUInt64List(List<Long> target) throws IOException;

    void readInt64List(List<Long> target) throws IOException;

    void readInt32List(List<Integer> target) throws IOException;

    void readFixed64List(List<Long> target) throws IOException;

    void readFixed32List(List<Integer> target) throws IOException;

    void readEnumList(List<Integer> target) throws IOException;

    void readUInt32List(List<Integer> target) throws IOException;

    void readSFixed32List(List<Integer> target) throws IOException;

    void readSFixed64List(List<Long> target) throws IOException;

    void readSInt32List(List<Integer> target) throws IOException;

    void readSInt64List(List<Long> target) throws IOException;

    <K, V> void readMap(Map<K, V> target, MapEntryInfo.Metadata<K, V> metadata) throws IOException;
}
