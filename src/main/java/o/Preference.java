/*
 * Declares reading operations over an encoded message. getTag and readFieldNumber return ints,
 * each scalar method returns one value of a given encoding, skipField returns a boolean, and each
 * list method takes the list to fill. Nested messages and groups are read through either a
 * ListPreference or a Class together with a ReadContext, and readMap takes MapEntryCodec metadata
 * for its keys and values. Every read may throw IOException.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface Preference {
    /**
     * Group reads here and in readGroupList and readGroupOfType are deprecated; readMessage,
     * readMessageList and readMessageOfType take the same arguments for messages.
     */
    @Deprecated
    <T> T readGroup(ListPreference<T> preference, ReadContext context) throws IOException;

    boolean readBoolean() throws IOException;

    String readString() throws IOException;

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    /**
     * Integers have plain, signed, unsigned, fixed and signed fixed read methods in both int and
     * long widths; the return types do not tell these apart, so picking the right one rests with
     * the caller.
     */
    int readFixedInt() throws IOException;

    long readLong() throws IOException;

    int readInt() throws IOException;

    long readUnsignedLong() throws IOException;

    int readSignedInt() throws IOException;

    long readFixedLong() throws IOException;

    int readSignedFixedInt() throws IOException;

    int getTag();

    int readUnsignedInt() throws IOException;

    long readSignedLong() throws IOException;

    int readFieldNumber() throws IOException;

    long readSignedFixedLong() throws IOException;

    int readEnum() throws IOException;

    String readUtf8String() throws IOException;

    /**
     * Byte fields come back as ByteSlice rather than a byte array, and readBytesList fills a list
     * of the same type.
     */
    ByteSlice readBytes() throws IOException;

    @Deprecated
    <T> void readGroupList(List<T> target, ListPreference<T> preference, ReadContext context) throws IOException;

    /**
     * List methods take the target list instead of returning one, so the caller chooses the list
     * implementation.
     */
    void readBooleanList(List<Boolean> target) throws IOException;

    void readUnsignedIntList(List<Integer> target) throws IOException;

    void readUtf8StringList(List<String> target) throws IOException;

    <T> T readMessageOfType(Class<T> type, ReadContext context) throws IOException;

    @Deprecated
    <T> T readGroupOfType(Class<T> type, ReadContext context) throws IOException;

    <T> T readMessage(ListPreference<T> preference, ReadContext context) throws IOException;

    void readSignedLongList(List<Long> target) throws IOException;

    void readSignedFixedIntList(List<Integer> target) throws IOException;

    void readUnsignedLongList(List<Long> target) throws IOException;

    void readDoubleList(List<Double> target) throws IOException;

    void readFloatList(List<Float> target) throws IOException;

    void readFixedLongList(List<Long> target) throws IOException;

    void readSignedFixedLongList(List<Long> target) throws IOException;

    void readLongList(List<Long> target) throws IOException;

    void readIntList(List<Integer> target) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntryCodec.Metadata<K, V> metadata, ReadContext context) throws IOException;

    void readStringList(List<String> target) throws IOException;

    void readFixedIntList(List<Integer> target) throws IOException;

    <T> void readMessageList(List<T> target, ListPreference<T> preference, ReadContext context) throws IOException;

    void readSignedIntList(List<Integer> target) throws IOException;

    void readEnumList(List<Integer> target) throws IOException;

    boolean skipField() throws IOException;

    void readBytesList(List<ByteSlice> target) throws IOException;
}
