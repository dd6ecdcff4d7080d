/*
 * Declares the operations a map-field helper provides over untyped map objects: creating, reading,
 * merging, checking and setting immutability, and sizing a field.
 */
package o;

import java.util.Map;

interface newNetworkIOExecutor {
    Map<?, ?> getMap(Object map);

    Map<?, ?> getMapForRead(Object map);

    newCachedSingleThreadExecutor.Metadata<?, ?> getMetadata(Object entry);

    int getSerializedSize(int fieldNumber, Object map, Object entry);

    boolean isImmutable(Object map);

    Object mergeFrom(Object destination, Object source);

    Object newMapObject();

    Object toImmutable(Object map);
}
