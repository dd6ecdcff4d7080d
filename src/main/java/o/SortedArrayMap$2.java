/*
 * Variant of SortedArrayMap whose freezing step also freezes list values. For each key whose
 * onActivityResized() returns true, the value is replaced by an unmodifiable view before the map
 * itself becomes immutable.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class SortedArrayMap$2 extends SortedArrayMap {
    SortedArrayMap$2(int i) {
        super(i, (byte) 0);
    }

    @Override
    public final Object put(Object k, Object v) {
        return super.putEntry((Comparable) k, v);
    }

    /**
     * Values are swapped before super.makeImmutable() because ArrayEntry.setValue throws once
     * isImmutable is set. The isImmutable check skips re-wrapping on a second call. An empty
     * overflow is walked as the shared empty iterable.
     */
    @Override
    public final void makeImmutable() {
        if (!this.isImmutable) {
            for (int i = 0; i < this.array.size(); i++) {
                Map.Entry entry = (Map.Entry) this.array.get(i);
                if (((getSoundResourceName.onActivityResized) entry.getKey()).onActivityResized()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }

            for (Map.Entry entry : this.overflow.isEmpty() ? SortedArrayMap.EmptyIterableHolder
                .<Map.Entry>emptyIterable() : (Iterable<Map.Entry>) this.overflow.entrySet()) {
                if (((getSoundResourceName.onActivityResized) entry.getKey()).onActivityResized()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
