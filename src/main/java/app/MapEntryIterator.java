/*
 * Walks a map's entries, first through its backing array by index and then through its overflow
 * map's entry set. The index is shared by next, remove and hasNext. The overflow iterator is
 * created only when first needed.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class MapEntryIterator implements Iterator {
    private boolean canRemove;
    private Iterator entryIterator;
    private final ArrayBackedMap map;
    private int index;

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        if (i < ArrayBackedMap.entryCount(this.map)) {
            return ArrayBackedMap.entries(this.map)[this.index];
        }
        return (Map.Entry) entryIterator().next();
    }

    private final Iterator entryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = ArrayBackedMap.overflowMap(this.map).entrySet().iterator();
        }
        return this.entryIterator;
    }

    MapEntryIterator(ArrayBackedMap map) {
        this.map = map;
        // Starts before the first slot, so the first next() reads slot 0.
        this.index = -1;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.map.checkMutable();
        if (this.index < ArrayBackedMap.entryCount(this.map)) {
            ArrayBackedMap.access$1300(this.map, this.index);
            // Stepping back makes the following next() read the same slot again.
            this.index--;
        } else {
            entryIterator().remove();
        }
    }

    @Override
    public final boolean hasNext() {
        // Checks for emptiness first, so an empty overflow map never has its iterator created.
        return this.index + 1 < ArrayBackedMap.entryCount(this.map) || (!ArrayBackedMap.overflowMap(this.map).isEmpty() && entryIterator().hasNext());
    }
}
