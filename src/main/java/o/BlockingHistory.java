/*
 * Keeps a current Blocking, a saved clone of it, and a list of Blocking entries that describe
 * attempted changes. setCurrent replaces the current one, resets saved to a clone of it and clears
 * the history. record compares incoming values against current through Blocking.describeChange and
 * appends an entry, but it does not change current itself. clone deep-copies current and each
 * history entry.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BlockingHistory {
    private Blocking current;
    private List<Blocking> history;
    private Blocking saved;

    public final Blocking getCurrent() {
        return this.current;
    }

    public final Blocking getSaved() {
        return this.saved;
    }

    public final List<Blocking> getHistory() {
        return this.history;
    }

    public final void setCurrent(Blocking blocking) {
        this.current = blocking;
        // Saved is a separate clone, so later edits to the live object do not alter it.
        this.saved = (Blocking) blocking.clone();
        this.history.clear();
    }

    public final void setSaved(Blocking blocking) {
        this.saved = blocking;
    }

    private BlockingHistory(Blocking blocking) {
        this.current = blocking;
        this.saved = (Blocking) this.current.clone();
        this.history = new ArrayList();
    }

    public BlockingHistory() {
        // Two distinct empty Blockings are used, with a null map, so current and saved never share
        // one instance.
        this.current = new Blocking("", 0L, null);
        this.saved = new Blocking("", 0L, null);
        this.history = new ArrayList();
    }

    /**
     * The map must not be null; an empty map still appends an entry with an empty description map.
     */
    public final void record(String str, long j, Map<String, Object> map) {
        HashMap hashMap = new HashMap();
        for (String str2 : map.keySet()) {
            hashMap.put(str2, Blocking.describeChange(str2, this.current.getValue(str2), map.get(str2)));
        }
        this.history.add(new Blocking(str, j, hashMap));
    }

    @Override
    public final Object clone() {
        // The private constructor makes the copy's saved a clone of the copied current, not a copy
        // of this.saved.
        BlockingHistory blockingHistory = new BlockingHistory((Blocking) this.current.clone());
        for (Blocking blocking : this.history) {
            blockingHistory.history.add((Blocking) blocking.clone());
        }
        return blockingHistory;
    }
}
