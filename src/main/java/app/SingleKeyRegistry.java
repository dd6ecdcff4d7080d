/*
 * EntryRegistry that matches a single LookupKey. findEntry returns the shared MarkerEntry instance
 * for a key equal to the stored one and null for any other key. hasEntry reports whether findEntry
 * found something.
 */
package app;

import java.util.Iterator;
import java.util.List;

final class SingleKeyRegistry implements EntryRegistry {
    private final LookupKey key;

    /**
     * Always false, since a key is always held.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public SingleKeyRegistry(LookupKey key) {
        RuntimeChecks.checkNotNullParameter(key, "");
        this.key = key;
    }

    @Override
    public final boolean hasEntry(LookupKey lookupKey) {
        RuntimeChecks.checkNotNullParameter(lookupKey, "");
        return findEntry(lookupKey) != null;
    }

    @Override
    public final LookupEntry findEntry(LookupKey lookupKey) {
        LookupEntry entry;
        RuntimeChecks.checkNotNullParameter(lookupKey, "");
        if (RuntimeChecks.areEqual(lookupKey, this.key)) {
            entry = (LookupEntry) MarkerEntry.INSTANCE;
        } else {
            entry = null;
        }
        return entry;
    }

    /**
     * Iteration comes from the shared EntryLists.DEFAULT list, not from the stored key.
     */
    @Override
    public final Iterator<LookupEntry> iterator() {
        return ((List) EntryLists.DEFAULT).iterator();
    }
}
