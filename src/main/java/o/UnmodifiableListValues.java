/*
 * Before delegating to the base makeImmutable, replaces each repeated field's list with an
 * unmodifiable view, covering both the indexed entries and the remaining entries. The pass is
 * skipped once the map is already immutable, so existing views are not wrapped again.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Wraps the list values of repeated keys as unmodifiable before the map becomes immutable.
 */
final class UnmodifiableListValues extends ArrayBackedMap {
    UnmodifiableListValues() {
        super();
    }

    @Override
    public final void makeImmutable() {
        if (!isImmutable()) {
            for (int i = 0; i < indexedEntryCount(); i++) {
                Map.Entry entry = indexedEntry(i);
                // Every key must be a FieldInfo and every repeated value a List, or these casts
                // throw ClassCastException.
                if (((FieldInfo) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : remainingEntries()) {
                if (((FieldInfo) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
