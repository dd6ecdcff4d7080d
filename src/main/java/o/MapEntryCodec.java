/*
 * Sizes and writes one map entry as two fields: the key under field number 1 and the value under
 * field number 2.
 */
package o;

public final class MapEntryCodec<K, V> {
    static <K, V> int computeSize(MapEntry<K, V> mapEntry, K k, V v) {
        return Codec.computeSize(mapEntry.key, 1, k) + Codec.computeSize(mapEntry.value, 2, v);
    }

    static <K, V> void writeTo(CodedOutputStream codedOutputStream, MapEntry<K, V> mapEntry, K k, V v)
            throws CodedOutputStream.OutOfSpaceException {
        // Writing must emit the same fields in the same order that computeSize counts.
        Codec.writeTo(codedOutputStream, mapEntry.key, 1, k);
        Codec.writeTo(codedOutputStream, mapEntry.value, 2, v);
    }
}
