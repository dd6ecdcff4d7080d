/*
 * Implements newNetworkIOExecutor for maps stored as newTaskExecutor, casting each untyped
 * argument to that class. Immutability is the isMutable flag: toImmutable clears it in place, and
 * isImmutable reads it. mergeFrom returns the map the caller must keep, which can be a new copy
 * rather than the destination passed in.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class newTopicsSyncExecutor implements newNetworkIOExecutor {
    newTopicsSyncExecutor() {
    }

    @Override
    public final Map<?, ?> getMap(Object map) {
        // getMap and getMapForRead both return the argument itself, not a copy.
        return (newTaskExecutor) map;
    }

    @Override
    public final newCachedSingleThreadExecutor.Metadata<?, ?> getMetadata(Object entry) {
        return ((newCachedSingleThreadExecutor) entry).metadata;
    }

    @Override
    public final Map<?, ?> getMapForRead(Object map) {
        return (newTaskExecutor) map;
    }

    @Override
    public final boolean isImmutable(Object map) {
        return !((newTaskExecutor) map).isMutable;
    }

    /**
     * Freezes the map in place and returns the same object, so every existing reference to it sees
     * the change.
     */
    @Override
    public final Object toImmutable(Object map) {
        ((newTaskExecutor) map).isMutable = false;
        return map;
    }

    @Override
    public final Object newMapObject() {
        newTaskExecutor emptyMap = newTaskExecutor.emptyMap();
        // Returns a new mutable map, seeded from the shared empty map only when that map has
        // entries.
        return emptyMap.isEmpty() ? new newTaskExecutor() : new newTaskExecutor(emptyMap);
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object map, Object entry) {
        newTaskExecutor mapField = (newTaskExecutor) map;
        newCachedSingleThreadExecutor defaultEntry = (newCachedSingleThreadExecutor) entry;
        // An empty map contributes no bytes, so its size is 0.
        if (mapField.isEmpty()) {
            return 0;
        }
        Iterator iterator = mapField.entrySet().iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        Map.Entry first = (Map.Entry) iterator.next();
        first.getKey();
        first.getValue();
        waitForAndApplyImageDownload.computeTagSize(fieldNumber);
        newCachedSingleThreadExecutor.Metadata metadata = defaultEntry.metadata;
        // reads through a null metadata reference, so a non-empty map always fails here
        FirebaseMessagingExternalSyntheticLambda9.FieldType keyType = ((newCachedSingleThreadExecutor.Metadata) null).keyType;
        throw null;
    }

    @Override
    public final Object mergeFrom(Object destination, Object source) {
        newTaskExecutor target = (newTaskExecutor) destination;
        newTaskExecutor other = (newTaskExecutor) source;
        // An empty source returns the destination unchanged, even when it is frozen.
        if (!other.isEmpty()) {
            // A frozen target is replaced by a mutable copy, or by a fresh map when it is empty,
            // so the caller's frozen map is not modified.
            if (!target.isMutable) {
                if (target.isEmpty()) {
                    target = new newTaskExecutor();
                } else {
                    target = new newTaskExecutor(target);
                }
            }
            if (!target.isMutable) {
                throw new UnsupportedOperationException();
            }
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }
}
